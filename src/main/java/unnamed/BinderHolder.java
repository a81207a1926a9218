/*
 * Holds an IBinder and exposes it as an IInterface, so asBinder returns exactly the binder given
 * at construction.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public final class BinderHolder implements IInterface {
    public final IBinder binder;

    public BinderHolder(IBinder iBinder) {
        this.binder = iBinder;
    }

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this.binder;
    }
}
