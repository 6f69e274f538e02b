/*
 * Sends request bytes to one Bluetooth LE device and turns log output into stored and posted log
 * entries. sendRequest does not write at once: it enqueues a connect request, and the send happens
 * in that request's success callback. sendAndWait builds on sendRequest by blocking until a result
 * or error arrives. disconnect fails the pending call and resets the connection state, while
 * release fails the requests the request handler holds and then enqueues a disconnect. Listener
 * changes are synchronized on this instance, and bootloaderMode selects the protocol version.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattCharacteristic;
import android.content.Context;
import android.os.ConditionVariable;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import io.runtime.mcumgr.ble.exception.McuMgrDisconnectedException;
import io.runtime.mcumgr.exception.McuMgrException;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.Objects;
import java.util.UUID;

public final class BleMcuTransport extends BleManagerBase implements McuTransport {
    public static final ClassLogger LOG;
    public final byte[] commandBytes;
    public BluetoothGattCharacteristic controlCharacteristic;
    public final BluetoothDevice device;
    public BluetoothGattCharacteristic dataCharacteristic;
    public final Handler mainHandler;
    public final LinkedList listeners;
    public final UuidConfig uuidHolder;
    public final int maxPayloadSize;
    public final CountingLock sendLock = new CountingLock(2, false);
    /**
     * Both logMessage and logInfo append here, and nothing in this class removes entries.
     */
    public final ArrayList<LogEntry> logEntries;

    /**
     * A main-looper handler kept apart from mainHandler; each log event from logMessage is posted
     * through it.
     */
    public final Handler callbackHandler;

    // Currently pending request; it is failed when the transport disconnects.
    public PendingCall pendingRequest;

    public final CallbackBridge callbackFactory;
    public boolean bootloaderMode;
    /**
     * Reset to 0 by disconnect.
     */
    public int bytesSent;
    /**
     * Maps an Android log priority to a LogLevel, except that a message containing "Sending" or
     * "Received" is always APPLICATION. Priorities other than VERBOSE, DEBUG, INFO and WARN, for
     * example Log.ERROR, become ERROR. A null message throws at getClass. Each entry is stored in
     * logEntries and also posted on callbackHandler as a device log event keyed by the device
     * address, which must not be null.
     */
    @Override
    public final void logMessage(int level, String message) {
        message.getClass();
        LogLevel logLevel;
        if (StringChecks.contains(message, "Sending", false) || StringChecks.contains(message, "Received", false)) {
            logLevel = LogLevel.APPLICATION;
        } else {
            switch (level) {
                case Log.VERBOSE: logLevel = LogLevel.VERBOSE; break;
                case Log.DEBUG: logLevel = LogLevel.DEBUG; break;
                case Log.INFO: logLevel = LogLevel.INFO; break;
                case Log.WARN: logLevel = LogLevel.WARNING; break;
                default: logLevel = LogLevel.ERROR; break;
            }
        }
        LogEntry entry = new LogEntry(message, LogCategory.DFU, logLevel, System.currentTimeMillis());
        String address = this.device.getAddress();
        Objects.requireNonNull(address);
        DeviceLogEvent event = new DeviceLogEvent(address, entry, 22);
        logEntries.add(entry);
        PostedTask task = new PostedTask(22, this, event);
        callbackHandler.post(task);
    }
    // Cancels queued and running requests, then enqueues a disconnect.
    @Override
    public final void release() {
        no.nordicsemi.android.ble.f handler = this.requestHandler;
        handler.c(-7);
        handler.h = false;
        BluetoothDevice connectedDevice = handler.b;
        // Held requests are failed only when the handler has a device; each one found is failed
        // for that device with the same code, -7.
        if (connectedDevice != null) {
            if (handler.o) {
                if (Log.WARN >= handler.d.e()) {
                    handler.d.f(Log.WARN, "Request cancelled");
                }
                BleOperation current = handler.x;
                if (current instanceof BleRequest) {
                    ((BleRequest) current).notifyFail(connectedDevice, -7);
                }
                BleRequest request = handler.B;
                // Each slot is set to null after its request is failed, so a later pass through
                // this code does not fail the same request again.
                if (request != null) {
                    request.notifyFail(connectedDevice, -7);
                    handler.B = null;
                }
                BleOperation operation = handler.x;
                handler.v(operation == null || operation.finished);
            }
            BleRequest waiting = handler.w;
            if (waiting != null) {
                waiting.notifyFail(connectedDevice, -7);
                handler.w = null;
                handler.k();
            }
        }
        // The disconnect is enqueued whether or not a device was held.
        DisconnectRequest request = new DisconnectRequest(GattOperation.DISCONNECT);
        request.setHandler(handler);
        request.enqueue();
    }

    @Override
    public final synchronized void removeListener(TransportListener listener) {
        this.listeners.remove(listener);
    }
    @Override
    public final int getProtocolVersion() {
        return this.bootloaderMode ? 4 : 5;
    }

    /**
     * Unlike logMessage, this only stores the entry, always at APPLICATION level, and posts
     * nothing.
     */
    public final void logInfo(String message) {
        LogEntry entry = new LogEntry(message, LogCategory.DFU, LogLevel.APPLICATION, System.currentTimeMillis());
        logEntries.add(entry);
    }


    /**
     * Rethrows any Throwable without declaring it. The cast to T is erased at run time, so checked
     * exceptions such as McuMgrException leave sendAndWait unchecked.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }

    @Override
    public final TransportScheme getTransportType() {
        return TransportScheme.BLE;
    }

    /**
     * Blocks the calling thread on the ConditionVariable until the callback bridge fills the
     * SyncResult and opens it. The timeout goes to sendRequest, not to this wait. A stored error
     * is thrown before the response is looked at, and a result with neither error nor response
     * ends in Preconditions.failState.
     */
    @Override
    public final McuResponse sendAndWait(byte[] payload, long timeout, Class responseType) {
        try {
            SyncResult result = new SyncResult(28);
            this.sendRequest(payload, timeout, responseType, new CallbackBridge(result, 6));
            ((ConditionVariable) result.condition).block();
            McuMgrException error = (McuMgrException) result.error;
            McuResponse response = (McuResponse) result.result;
            if (error != null) {
                throw error;
            }
            if (response != null) {
                return response;
            }
            Preconditions.failState("Condition result must not be null.");
            return null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }

    }
    public final synchronized void addListener(TransportListener listener) {
        this.listeners.add(listener);
    }

    /**
     * Each send first enqueues a connect request to the device, with retries set to 3 and
     * retryDelay to 500. On success, SendOnConnect does the send with the payload, timeout,
     * response type and the handler flag read here. On failure, CallbackAdapter reports to the
     * same callback.
     */
    @Override
    public final void sendRequest(byte[] payload, long timeout, Class responseType, ResponseCallback callback) {
        no.nordicsemi.android.ble.f handler = this.requestHandler;
        boolean handlerState = handler.n;
        ConnectRequest request = new ConnectRequest(GattOperation.CONNECT, this.device);
        request.setHandler(handler);
        request.successCallback = new SendOnConnect(this, handlerState, payload, callback, timeout, responseType);
        request.failCallback = new CallbackAdapter(2, this, callback);
        request.retries = 3;
        request.retryDelay = 500;
        request.enqueue();
    }




    /**
     * Completes both the reply and send signals of the pending call with one
     * McuMgrDisconnectedException, so neither side is left incomplete. It then drops the call,
     * both characteristics and the byte count, and hands a QueuedTask to the request handler.
     */
    @Override
    public final void disconnect() {
        PendingCall pending;
        pending = this.pendingRequest;
        if (pending != null) {
            McuMgrDisconnectedException exc = new McuMgrDisconnectedException();
            ((CompletionSignal) pending.replySignal).complete(false, exc);
            ((CompletionSignal) pending.sendSignal).complete(false, exc);
        }

        this.pendingRequest = null;
        this.controlCharacteristic = null;
        this.dataCharacteristic = null;
        this.bytesSent = 0;
        QueuedTask task = new QueuedTask(this, 19);
        requestHandler.x(task);
    }

    static {
        LOG = LogFactory.forClass(BleMcuTransport.class);
        UUID baseUuid = UuidConfig.BASE_UUID;
        UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    }

    /**
     * Creates one main-looper Handler, which becomes both the base class handler and mainHandler.
     */
    public BleMcuTransport(Context context, BluetoothDevice device, CallbackBridge callbackFactory) {
        this(context, device, callbackFactory, new Handler(Looper.getMainLooper()));
    }

    // The same main-thread handler is passed to the base class and kept as mainHandler.
    private BleMcuTransport(Context context, BluetoothDevice device, CallbackBridge callbackFactory, Handler mainHandler) {
        super(context, mainHandler);
        // Throws NullPointerException when context is null.
        context.getClass();
        UuidConfig uuidHolder = new UuidConfig();

        this.maxPayloadSize = 25 * 20 - 2;
        this.commandBytes = new byte[]{(byte) 0, (byte) 0, (byte) 0, (byte) 1, (byte) 0, (byte) 0, (byte) -1, (byte) 6, (byte) 160};
        this.listeners = new LinkedList<>();
        this.mainHandler = mainHandler;

        this.device = device;
        this.uuidHolder = uuidHolder;
        this.callbackFactory = callbackFactory;
        this.callbackHandler = new Handler(Looper.getMainLooper());
        this.logEntries = new ArrayList<>();
    }
}
