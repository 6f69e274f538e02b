package unnamed;

import android.os.IBinder;

/**
 * The same proxy base as BinderSessionBase, under the name RemoteBinder extends.
 */
public class ze2 extends BinderSessionBase {
    public ze2(IBinder remote, String descriptor, int code) {
        super(remote, descriptor, code);
    }
}
