package unnamed;

import java.util.Objects;

/**
 * taskType selects the call: 0 app id, 1 cached instance id, 2 event id, 3 screen name, any other
 * value screen class. The result goes to callback.
 */
public final class AnalyticsTask extends ControlledTask {
   public final int taskType;
   public final BundleReceiverStub callback;
   public final AnalyticsService service;

   public AnalyticsTask(AnalyticsService service, BundleReceiverStub callback, int taskType) {
      super(service, true);
      this.taskType = taskType;
      this.callback = callback;
      Objects.requireNonNull(service);
      this.service = service;
   }

   /**
    * Unlike the other constructor, this one does not null-check service, and the boolean is
    * ignored.
    */
   public AnalyticsTask(AnalyticsService service, BundleReceiverStub callback, int taskType, boolean unused) {
      super(service, true);
      this.taskType = taskType;
      this.callback = callback;
      this.service = service;
   }

   @Override
   public final void execute() {
      TrustedWebUtils measurement;
      switch (this.taskType) {
         case 0:
            measurement = this.service.impl;
            // impl must be set by the time the task runs, or the check fails.
            NullChecks.checkNotNull(measurement);
            measurement.getGmpAppId(this.callback);
            break;
         case 1:
            measurement = this.service.impl;
            NullChecks.checkNotNull(measurement);
            measurement.getCachedAppInstanceId(this.callback);
            break;
         case 2:
            measurement = this.service.impl;
            NullChecks.checkNotNull(measurement);
            measurement.generateEventId(this.callback);
            break;
         case 3:
            measurement = this.service.impl;
            NullChecks.checkNotNull(measurement);
            measurement.getCurrentScreenName(this.callback);
            break;
         default:
            measurement = this.service.impl;
            NullChecks.checkNotNull(measurement);
            measurement.getCurrentScreenClass(this.callback);
      }

   }

   @Override
   public final void onCancelled() {
      // When cancelled, every task type sends a null result, so the callback is always answered.
      switch (this.taskType) {
         case 0:
            this.callback.sendResult(null);
            break;
         case 1:
            this.callback.sendResult(null);
            break;
         case 2:
            this.callback.sendResult(null);
            break;
         case 3:
            this.callback.sendResult(null);
            break;
         default:
            this.callback.sendResult(null);
      }

   }
}
