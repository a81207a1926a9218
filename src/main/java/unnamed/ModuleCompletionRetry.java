/*
 * Service callback that, on error, finishes the current task, logs the error code and retries
 * notifyModuleCompleted with one fewer retry left.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

import android.os.Bundle;

public final class ModuleCompletionRetry extends ModuleServiceCallback {
   public final int moduleId;
   public final String moduleName;
   public final int retryCount;
   public final ModuleService owner;

   public ModuleCompletionRetry(ModuleService owner, TaskCompletionSource callback, int moduleId, String moduleName, int retryCount) {
      super(owner, callback);
      this.owner = owner;
      this.moduleId = moduleId;
      this.moduleName = moduleName;
      this.retryCount = retryCount;
   }

   @Override
   public final void onError2(Bundle bundle) {
      ModuleService owner = this.owner;
      // task is inherited; it is finished before any retry starts.
      owner.connection.finishTask(task);
      f32 logger = ModuleService.logger;
      Object[] args = new Object[1];
      int errorCode = bundle.getInt("error_code");
      args[0] = errorCode;
      logger.info("onError(%d), retrying notifyModuleCompleted...", args);
      int retries = this.retryCount;
      // retryCount 2 retries with 1; a count of 0 stops here without retrying.
      if (retries > 0) {
         --retries;
         owner.notifyModuleCompleted(this.moduleId, retries, this.moduleName);
      }

   }
}
