/*
 * BinderStub subclass that passes its binder, method name and call type unchanged to the parent
 * constructor.
 */
package unnamed;

import android.os.IBinder;

public final class BinderHandle2 extends BinderStub {
    public BinderHandle2(IBinder binder, String method, int callType) {
        super(binder, method, callType);
    }
}
