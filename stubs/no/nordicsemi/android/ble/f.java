// Stand-in for the Nordic BLE library's request handler (renamed f): a plain in-memory request queue; there is no radio, so connects and writes succeed at once.
package no.nordicsemi.android.ble;

import android.bluetooth.BluetoothDevice;
import android.os.Handler;

import java.util.LinkedList;

import unnamed.BleOperation;
import unnamed.BleRequest;
import unnamed.ConnectRequest;
import unnamed.DisconnectRequest;

public class f {
    /** The manager's log: e() is its lowest logged priority, f(priority, message) logs. */
    public interface Logger {
        int e();

        void f(int priority, String message);
    }

    /** Set while the connection is being initialized. */
    public boolean h;
    /** Set while a request is running. */
    public boolean o;
    /** Connected. */
    public boolean n;
    /** The connected device. */
    public BluetoothDevice b;
    /** The request running now. */
    public BleOperation x;
    /** A request waiting for the device's answer. */
    public BleRequest B;
    /** The connect request in progress. */
    public BleRequest w;
    /** The MTU. */
    public int u = 23;
    public Logger d;
    public Handler handler;
    public final LinkedList<BleOperation> queue = new LinkedList<>();

    /** Adds a request to the queue and runs the queue. */
    public void a(BleOperation request) {
        queue.add(request);
        v(false);
    }

    /** Fails every queued request with status and empties the queue. */
    public void c(int status) {
        while (!queue.isEmpty()) {
            BleOperation request = queue.poll();
            if (request instanceof BleRequest) {
                ((BleRequest) request).notifyFail(b, status);
            }
        }
    }

    /** Runs the next queued requests; force runs them even while one is marked running. */
    public void v(boolean force) {
        if (o && !force) {
            return;
        }
        while (!queue.isEmpty()) {
            BleOperation request = queue.poll();
            x = request;
            o = true;
            run(request);
            o = false;
        }
        x = null;
    }

    /** Drops the connection to the device. */
    public void k() {
        b = null;
        n = false;
    }

    /** Runs the task on the handler's thread, or at once without a handler. */
    public void x(Runnable task) {
        if (handler != null) {
            handler.post(task);
        } else {
            task.run();
        }
    }

    private void run(BleOperation operation) {
        if (!(operation instanceof BleRequest)) {
            operation.finished = true;
            return;
        }
        BleRequest request = (BleRequest) operation;
        if (request instanceof ConnectRequest) {
            ConnectRequest connect = (ConnectRequest) request;
            if (connect.device == null) {
                request.notifyFail(null, -1);
                return;
            }
            b = connect.device;
            n = true;
        } else if (request instanceof DisconnectRequest) {
            BluetoothDevice device = b;
            k();
            request.notifySuccess(device);
            return;
        } else if (!n) {
            request.notifyFail(b, -1);
            return;
        }
        request.notifySuccess(b);
    }
}
