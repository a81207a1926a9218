/*
 * Task that forwards one activity lifecycle event to the MeasurementClient of the host's analytics
 * service. The host supplies the service, which is handed to ControlledTask along with true.
 * execute picks the client method by kind, wraps the activity in an ActivityState, and passes the
 * base task's createdAtElapsed value as the event time.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;

import android.app.Activity;

public final class ActivityLifecycleCallback extends ControlledTask {
   // Selects which lifecycle event is reported: 0 started, 1 resumed, 2 paused, 3 stopped, otherwise destroyed.
   public final int kind;
   public final Activity activity;
   public final ActivityCallbacksHost host;

   public ActivityLifecycleCallback(ActivityCallbacksHost host, Activity activity, int kind) {
      // host.service must be an AnalyticsService, or this cast throws ClassCastException.
      super((AnalyticsService)host.service, true);
      this.kind = kind;
      this.activity = activity;
      this.host = host;
   }

   @Override
   public final void execute() {
      // Each branch rereads the client from the service when execute runs, and checkNotNull fails
      // if it is still null at that point.
      switch (this.kind) {
         case 0: {
            MeasurementClient client = ((AnalyticsService)this.host.service).client;
            Preconditions.checkNotNull(client);
            client.onActivityStartedByScionActivityInfo(ActivityState.fromActivity(this.activity), this.createdAtElapsed);
            return;
         }
         case 1: {
            MeasurementClient client = ((AnalyticsService)this.host.service).client;
            Preconditions.checkNotNull(client);
            client.onActivityResumedByScionActivityInfo(ActivityState.fromActivity(this.activity), this.createdAtElapsed);
            return;
         }
         case 2: {
            MeasurementClient client = ((AnalyticsService)this.host.service).client;
            Preconditions.checkNotNull(client);
            client.onActivityPausedByScionActivityInfo(ActivityState.fromActivity(this.activity), this.createdAtElapsed);
            return;
         }
         case 3: {
            MeasurementClient client = ((AnalyticsService)this.host.service).client;
            Preconditions.checkNotNull(client);
            client.onActivityStoppedByScionActivityInfo(ActivityState.fromActivity(this.activity), this.createdAtElapsed);
            return;
         }
         default: {
            MeasurementClient client = ((AnalyticsService)this.host.service).client;
            Preconditions.checkNotNull(client);
            client.onActivityDestroyedByScionActivityInfo(ActivityState.fromActivity(this.activity), this.createdAtElapsed);
            return;
         }
      }
   }
}
