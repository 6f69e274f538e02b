/*
 * Wraps one outgoing management request over BLE. send() logs the payload when the transport's log
 * level allows, then queues it as a write on the transport's control characteristic. onResponse
 * and onError turn a reply or a failure into calls on the stored callback, converting every
 * failure into an McuMgrException.
 */
package unnamed;

import android.bluetooth.BluetoothGattCharacteristic;
import android.util.Log;

import com.fasterxml.jackson.databind.ObjectMapper;

import io.runtime.mcumgr.ble.callback.TransactionTimeoutException;
import io.runtime.mcumgr.exception.McuMgrErrorException;
import io.runtime.mcumgr.exception.McuMgrException;
import io.runtime.mcumgr.exception.McuMgrTimeoutException;

public final class BleMcuRequest {
    public final BleMcuTransport transport;
    public final byte[] payload;
    /**
     * Target type handed to MgmtResponse.parse to decode the reply body.
     */
    public final Class responseClass;
    public final ResponseCallback callback;

    public BleMcuRequest(BleMcuTransport transport, byte[] data, Class responseClass, ResponseCallback callback) {
        this.transport = transport;
        this.payload = data;
        this.responseClass = responseClass;
        this.callback = callback;
    }

    /**
     * McuMgr exceptions pass through unchanged, a BLE transaction timeout becomes an
     * McuMgrTimeoutException, and any other throwable is wrapped in a plain McuMgrException.
     */
    public final void onError(Throwable throwable) {
        boolean isMcuMgrException = throwable instanceof McuMgrException;
        ResponseCallback responseCallback = this.callback;
        if (isMcuMgrException) {
            responseCallback.onError((McuMgrException) throwable);
        } else if (throwable instanceof TransactionTimeoutException) {
            responseCallback.onError(new McuMgrTimeoutException(throwable));
        } else {
            responseCallback.onError(new McuMgrException(throwable));
        }
    }

    public final void onResponse(byte[] data) {
        ResponseCallback responseCallback = this.callback;
        try {
            MgmtResponse response = MgmtResponse.parse(TransportScheme.BLE, data, this.responseClass);
            // A reply that parses but fails isSuccess is still reported as an error, as an
            // McuMgrErrorException that carries the response.
            if (response.isSuccess()) {
                responseCallback.onResponse(response);
            } else {
                responseCallback.onError(new McuMgrErrorException(response));
            }
        } catch (Exception e) {
            // Any exception from parsing, or thrown by the callback's own onResponse, ends up here
            // as a wrapped McuMgrException.
            responseCallback.onError(new McuMgrException(e));
        }
    }

    public final void send() {
        BleMcuTransport bleMcuTransport = this.transport;
        int logLevel = bleMcuTransport.getMinLogLevel();
        byte[] data = this.payload;
        // Lower Log constants are more verbose, so this runs when the minimum level is INFO or
        // lower, for example DEBUG.
        if (logLevel <= Log.INFO) {
            try {
                int length = data.length;
                String hex = String.valueOf(HexUtil.toHex(data));
                ObjectMapper objectMapper = new ObjectMapper(CborConfig.factory);
                // The first 8 bytes are skipped and only the rest is decoded as CBOR for the log
                // line; a decode failure only drops the log line.
                bleMcuTransport.logMessage(Log.INFO, "Sending (" + length + " bytes) " + hex + " CBOR " + objectMapper.readTree(data, 8, data.length - 8).toString());
            } catch (Exception ignored) {
                // Logging the outgoing packet is best effort only.
            }
        }
        BluetoothGattCharacteristic bluetoothGattCharacteristic = bleMcuTransport.controlCharacteristic;
        GattOperation gattOperation = GattOperation.WRITE;
        // A null payload is written with length zero rather than failing here.
        int dataLength = data != null ? data.length : 0;
        BleWriteOperation bleWriteOperation = new BleWriteOperation(gattOperation, bluetoothGattCharacteristic, data, dataLength);
        // The handler and write mode are set before enqueue, so the queued write runs on the
        // transport's request handler with the default mode.
        bleWriteOperation.setHandler(bleMcuTransport.requestHandler);
        bleWriteOperation.writeMode = BleWriteOperation.DEFAULT_WRITE_MODE;
        bleWriteOperation.enqueue();
    }
}
