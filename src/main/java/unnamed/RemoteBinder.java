package unnamed;

import android.os.IBinder;

public final class RemoteBinder extends ze2 implements fg3 {
    public RemoteBinder(IBinder binder, String interfaceToken, int code) {
        super(binder, interfaceToken, code);
    }
}
