/*
 * Play services client for the cloud messaging service. It supplies its ScopedGmsClient base with
 * the service descriptor, start action, minimum APK version and feature list, and it turns the
 * connected binder into a ServiceProxy.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class CloudMessagingClient extends ScopedGmsClient {
   @Override
   public final IInterface asInterface(IBinder binder) {
      // A null binder gives null, not a proxy.
      if (binder == null) {
         return null;
      } else {
         // The descriptor here must match getServiceDescriptor, or a local interface would never
         // be found.
         IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.cloudmessaging.internal.ICloudMessagingService");
         // A same-process binder that already exposes a ServiceProxy is reused; otherwise the
         // binder is wrapped in a new proxy.
         if (localInterface instanceof ServiceProxy) {
            return (ServiceProxy) localInterface;
         } else {
            return new ServiceProxy(binder);
         }
      }
   }

   @Override
   public final TaskNode[] getApiFeatures() {
      return SnapshotKt.EVENTS;
   }

   @Override
   public final int getMinApkVersion() {
      return 261200000;
   }

   @Override
   public final String getServiceDescriptor() {
      return "com.google.android.gms.cloudmessaging.internal.ICloudMessagingService";
   }

   @Override
   public final String getStartServiceAction() {
      return "com.google.android.gms.cloudmessaging.service.START";
   }

   @Override
   public final boolean requiresGooglePlayServices() {
      return true;
   }

   public CloudMessagingClient(Context context, Looper looper, int apiId, ChangeTracker args, ConnectionListener connectionListener, ResultListener4 resultListener) {
      super(context, looper, apiId, args, connectionListener, resultListener);
   }
}
