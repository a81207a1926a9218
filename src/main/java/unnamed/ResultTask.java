package unnamed;

import android.os.Bundle;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

public final class ResultTask implements Runnable {
   public final int taskType;
   public final AtomicReference resultRef;
   public final Context2 owner;

   /**
    * This constructor always creates a type 0 task.
    */
   public ResultTask(Context2 owner, AtomicReference resultRef) {
      this.taskType = 0;
      this.resultRef = resultRef;
      Objects.requireNonNull(owner);
      this.owner = owner;
   }

   @Override
   public final void run() {
      switch (this.taskType) {
         case 0:
            {
               AtomicReference reference = this.resultRef;
               // Object.notify requires holding the reference's monitor, so the result is set and
               // the waiter woken inside it. The finally wakes the waiter even if the lookup
               // throws.
               synchronized (reference) {
                  try {
                     MeasurementHost host = (MeasurementHost) this.owner.host;
                     reference.set(host.config.getFlagValue(host.getIdentity().getAppId(), FlagRegistry.DEFAULT_FLAG));
                  } finally {
                     // Wake the thread waiting for the result
                     this.resultRef.notify();
                  }
               }
               return;
            }
         // Types 1 and 2 neither set nor notify the reference here. They hand it to a
         // DataRequestTask posted to the data manager.
         case 1:
            {
               ComponentBase base = this.owner;
               PrefsHost prefs = ((MeasurementHost) base.host).prefs;
               MeasurementHost.checkInitialized(prefs);
               Bundle bundle = prefs.bundleStore.get();
               DataManager dataManager = ((MeasurementHost) base.host).getDataManager();
               AtomicReference reference = this.resultRef;
               dataManager.ensureThread();
               dataManager.ensureInitialized();
               RequestInfo requestInfo = dataManager.buildRequestInfo(false);
               dataManager.post(new DataRequestTask(dataManager, reference, requestInfo, bundle, 11, false));
               return;
            }
         default:
            {
               DataManager dataManager = ((MeasurementHost) this.owner.host).getDataManager();
               ClientConfig clientConfig = ClientConfig.forClient(ClientType.SGTM_CLIENT);
               AtomicReference reference = this.resultRef;
               dataManager.ensureThread();
               dataManager.ensureInitialized();
               RequestInfo requestInfo = dataManager.buildRequestInfo(false);
               dataManager.post(new DataRequestTask(dataManager, reference, requestInfo, clientConfig, 12, false));
               return;
            }
      }
   }

   public ResultTask(Context2 owner, AtomicReference resultRef, int taskType) {
      this.taskType = taskType;
      this.owner = owner;
      this.resultRef = resultRef;
   }
}
