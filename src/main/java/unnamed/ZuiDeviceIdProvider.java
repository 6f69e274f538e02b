/*
 * Reads a device id from a system service over Binder. The first call with a non-null context
 * binds to the service once and records whether the bind succeeded. initialized is set even when
 * binding fails, so the bind is never tried again. Each call then asks the service whether ids are
 * supported and, only if so, reads the id string. A missing service object or a RemoteException
 * during the support check counts as unsupported, and the result is null. A null context also
 * returns null.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Parcel;
import android.os.RemoteException;

public final class ZuiDeviceIdProvider implements DeviceIdSource {
  public boolean initialized;
  public boolean bound;
  public Object client;

  @Override
  public String getDeviceId(Context context) {
    String deviceId = null;
    if (context != null) {
      // Bind to the device id service once.
      if (!initialized) {
        ValueHolder holder = new ValueHolder(20, false);
        client = holder;
        holder.context = context;
        holder.connection = new DeviceIdConnection(holder);
        Intent intent = new Intent();
        intent.setClassName("com.zui.deviceidservice", "com.zui.deviceidservice.DeviceidService");
        bound = ((Context) holder.context).bindService(intent, (DeviceIdConnection) holder.connection, Context.BIND_AUTO_CREATE);
        initialized = true;
      }
      // holder.service can still be null here just after binding, in which case supported is false
      // and null is returned.
      if (bound) {
        ValueHolder holder = (ValueHolder) client;
        boolean supported;
        // Transaction 3 asks the service whether device ids are supported.
        try {
          DeviceIdInterface service = (DeviceIdInterface) holder.service;
          if (service != null) {
            DeviceIdProxy proxy = (DeviceIdProxy) service;
            // Both parcels are recycled in finally, so a failed transaction does not leak them.
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
              data.writeInterfaceToken("com.zui.deviceidservice.IDeviceidInterface");
              proxy.remote.transact(3, data, reply, 0);
              reply.readException();
              supported = reply.readInt() != 0;
            } finally {
              reply.recycle();
              data.recycle();
            }
          } else {
            supported = false;
          }
        } catch (RemoteException e) {
          supported = false;
        }
        if (supported) {
          ValueHolder current = (ValueHolder) client;
          if (current.context != null) {
            // Transaction 1 reads the device id string.
            try {
              DeviceIdInterface service = (DeviceIdInterface) current.service;
              if (service != null) {
                DeviceIdProxy proxy = (DeviceIdProxy) service;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                String id;
                try {
                  data.writeInterfaceToken("com.zui.deviceidservice.IDeviceidInterface");
                  proxy.remote.transact(1, data, reply, 0);
                  reply.readException();
                  id = reply.readString();
                } finally {
                  reply.recycle();
                  data.recycle();
                }
                deviceId = id;
              }
            } catch (RemoteException e) {
              e.printStackTrace();
            }
            return deviceId;
          }
          // Reached only when the holder has lost its context while the service still reports
          // support.
          Preconditions.fail("Context is null, must be new OpenDeviceId first");
        }
      }
    }
    return null;
  }
}
