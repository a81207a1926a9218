/*
 * Passes its binder, string and int straight to BinderStub, adding nothing.
 */
package unnamed;

import android.os.IBinder;

public final class ServiceBinderProxy extends BinderStub {
    public ServiceBinderProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
