/*
 * Sends a caller-built Parcel to the remote binder under a transaction code and waits for the
 * reply, since flag 0 is not one-way. Any exception the remote side wrote into the reply is
 * rethrown. Both parcels are recycled even when the call fails, so callers must not reuse data
 * afterwards.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public final class RemoteServiceProxy2 implements IInterface {
    public final IBinder remote;

    public RemoteServiceProxy2(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    public final void transactAndRead(Parcel data, int transactionCode) {
        try {
            Parcel reply = Parcel.obtain();
            try {
                this.remote.transact(transactionCode, data, reply, 0);
                reply.readException();
            } finally {
                data.recycle();
                reply.recycle();
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows checked exceptions such as RemoteException without declaring them.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
