/*
 * Binder proxy for the remote service interface; all of its work is left to the base stub.
 */
package unnamed;

import android.os.IBinder;

public final class BinderServiceProxy extends BinderStub implements RemoteService2 {
    public BinderServiceProxy(IBinder binder, String descriptor, int code) {
        super(binder, descriptor, code);
    }
}
