/*
 * Client side of a binder interface. sendBundle writes the interface token, a marker and the
 * bundle, then sends transaction code 1 synchronously. It rethrows any exception the remote side
 * reported and returns the int it wrote. binder must be set before use.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class ReceiverServiceProxy implements ReceiverService {
    public IBinder binder;

    @Override
    public final IBinder asBinder() {
        return binder;
    }

    public final int sendBundle(Bundle bundle) throws RemoteException {
        Parcel request = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            request.writeInterfaceToken("com.facebook.ppml.receiver.IReceiverService");
            // Marks the bundle as present before its contents are written.
            request.writeInt(1);
            bundle.writeToParcel(request, 0);
            binder.transact(1, request, reply, 0);
            reply.readException();
            return reply.readInt();
        } finally {
            // Both parcels go back to the pool even when transact or readException throws.
            reply.recycle();
            request.recycle();
        }
    }
}
