/*
 * A BinderStub subclass that only passes its binder, string and int to the base constructor.
 */
package unnamed;

import android.os.IBinder;

public final class ServiceBinder2 extends BinderStub {
    public ServiceBinder2(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
