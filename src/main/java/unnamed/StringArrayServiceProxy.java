/*
 * Client-side binder proxy: onInvalidation writes the interface token and the table names into a
 * Parcel and sends them to remote as transaction 1.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class StringArrayServiceProxy implements MultiInstanceInvalidationCallback {
  /**
   * Must be set before onInvalidation is called; it is also what asBinder returns.
   */
  public IBinder remote;

  @Override
  public final IBinder asBinder() {
    return remote;
  }

  @Override
  public final void onInvalidation(String[] tables) throws RemoteException {
    Parcel data = Parcel.obtain();
    try {
      data.writeInterfaceToken(MultiInstanceInvalidationCallback.DESCRIPTOR);
      data.writeStringArray(tables);
      // Flag 1 is IBinder.FLAG_ONEWAY, and no reply Parcel is given, so the call does not wait for
      // the remote side.
      remote.transact(1, data, null, 1);
    } finally {
      // The parcel is recycled even if transact throws a RemoteException.
      data.recycle();
    }
  }
}
