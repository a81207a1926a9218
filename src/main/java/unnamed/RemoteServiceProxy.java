/*
 * Client-side binder proxy for RemoteService: submit writes the request with
 * ParcelHelper.writeValue into a parcel from createKindedParcel and hands it to transactOneWay,
 * expecting no reply.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class RemoteServiceProxy extends BinderStub implements RemoteService {
   @Override
   public final void submit(RemoteRequest request) throws RemoteException {
      Parcel parcel = this.createKindedParcel();
      ParcelHelper.writeValue(parcel, request);
      this.transactOneWay(parcel);
   }

   public RemoteServiceProxy(IBinder binder, String descriptor, int code) {
      super(binder, descriptor, code);
   }
}
