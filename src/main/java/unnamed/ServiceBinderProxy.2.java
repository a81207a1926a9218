package unnamed;

import android.os.IBinder;

/**
 * Passes the stub binder, permission and flags to BaseBinderProxy without adding any behavior.
 */
public final class ServiceBinderProxy extends BaseBinderProxy {
   public ServiceBinderProxy(IBinder stubBinder, String permission, int flags) {
      super(stubBinder, permission, flags);
   }

}
