/*
 * Client-side binder proxy for a remote service broker. getService packs the interface token, the
 * callback binder and the request into a parcel and makes a blocking transaction.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class GmsServiceBrokerProxy implements IInterface {
    public final IBinder remote;

    public GmsServiceBrokerProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    public final void getService(final BrokerCallbacks callbacks, final ServiceRequest request) throws RemoteException {
        final Parcel obtain = Parcel.obtain();
        final Parcel obtain2 = Parcel.obtain();
        try {
            obtain.writeInterfaceToken("com.google.android.gms.common.internal.IGmsServiceBroker");
            obtain.writeStrongBinder((IBinder)callbacks);
            // The 1 marks the request as present before its fields are written.
            obtain.writeInt(1);
            DimensionCreator.writeToParcel(request, obtain, 0);
            // Transaction code 46 selects the remote method, and flags 0 make the call wait for
            // the reply.
            this.remote.transact(46, obtain, obtain2, 0);
            // Rethrows any exception that the remote side wrote into the reply.
            obtain2.readException();
        } finally {
            // Both parcels are recycled even when transact or readException throws.
            obtain2.recycle();
            obtain.recycle();
        }
    }
}
