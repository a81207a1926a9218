/*
 * Sends one express integrity token request over Binder once the client passes two availability
 * checks. If those checks fail, it reports an error code and sends nothing. Otherwise it builds
 * the request Bundle, wraps the caller's completion source in a TokenResultCallback and sends both
 * in a hand-built transaction. The reply comes back later through that callback binder. Only a
 * RemoteException raised while sending fails the completion source here.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.Objects;

public final class IntegrityTokenRequestTask extends WarmUpTask {
   public final ExpressTokenRequest request;
   public final long timestampMillis;
   public final TaskCompletionSource callback;
   public final IntegrityServiceClient service;

   public IntegrityTokenRequestTask(IntegrityServiceClient service, TaskCompletionSource taskCallback, ExpressTokenRequest request, long timestampMillis, TaskCompletionSource callback) {
      super(service, taskCallback);
      this.request = request;
      this.timestampMillis = timestampMillis;
      this.callback = callback;
      Objects.requireNonNull(service);
      this.service = service;
   }

   @Override
   public final void execute() {
      ExpressTokenRequest request = this.request;
      TaskCompletionSource callback = this.callback;
      IntegrityServiceClient service = this.service;
      // Order matters: when both checks would fail, the API check wins and -2 is reported, not
      // -14.
      if (IntegrityServiceClient.isApiUnavailable(service)) {
         this.reportError(new IntegrityException(null, -2));
      } else if (IntegrityServiceClient.isStoreUnavailable(service)) {
         this.reportError(new IntegrityException(null, -14));
      } else {
         try {
            IntegrityServiceInterface serviceInterface = (IntegrityServiceInterface) service.connection.serviceInterface;
            Bundle bundle = IntegrityServiceClient.buildRequestBundle(service, request, this.timestampMillis);
            TokenResultCallback resultCallback = new TokenResultCallback(service, callback, 0);
            BinderProxy proxy = (IntegrityServiceProxy) serviceInterface;
            // getClass() serves only as a null check; it throws NullPointerException if there is
            // no proxy.
            proxy.getClass();
            // Marshal the request by hand and send it as transaction 3
            Parcel parcel = Parcel.obtain();
            parcel.writeInterfaceToken(proxy.descriptor);
            int parcelMarker = ParcelSupport.marker;
            // Writes 1 ahead of the Bundle, the AIDL-style marker that a non-null parcelable
            // follows.
            parcel.writeInt(1);
            bundle.writeToParcel(parcel, 0);
            // The callback goes as a strong binder so the service can call back into this process
            // with the result.
            parcel.writeStrongBinder(resultCallback);
            proxy.transact(parcel, 3);
         } catch (RemoteException e) {
            service.logger.error(e, "requestExpressIntegrityToken(%s, %s, %s)", request.requestId, request.requestHash, 844283500561L);
            // The RemoteException is kept as the cause, and -100 separates send failures from the
            // two availability codes.
            callback.fail(new IntegrityException(e, -100));
         }

      }
   }
}
