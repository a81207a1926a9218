/*
 * Final BinderStub subclass that hands its binder, string and int unchanged to the superclass
 * constructor.
 */
package unnamed;

import android.os.IBinder;

public final class BinderSessionHandle extends BinderStub {
    public BinderSessionHandle(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
