/*
 * Final BinderStub subclass that hands its binder, string and int to the super constructor.
 */
package unnamed;

import android.os.IBinder;

public final class BinderHandle extends BinderStub {
    public BinderHandle(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
