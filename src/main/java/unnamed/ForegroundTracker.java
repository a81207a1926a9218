/*
 * Counts started activities to detect the app entering and leaving the foreground, calling
 * startSession when the count rises to one and endSession when it falls to zero. When the last
 * activity stops during a configuration change, a flag suppresses both calls, so a rotation
 * neither ends nor restarts the session.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import kotlin.Result;
import kotlin.jvm.functions.Function0;

/** Tracks foreground/background transitions and notifies the session hooks. */
public final class ForegroundTracker implements Application.ActivityLifecycleCallbacks {
  public final Function0<? extends SessionHooks> hooks;
  public int startedActivityCount = 0;
  /**
   * Set when the last activity stops while changing configuration; cleared by every start.
   */
  public boolean pendingConfigChange = false;

  public ForegroundTracker(Function0<? extends SessionHooks> hooks) {
    this.hooks = hooks;
  }

  @Override public void onActivityCreated(Activity activity, android.os.Bundle savedInstanceState) { activity.getClass(); }
  @Override public void onActivityResumed(Activity activity) { activity.getClass(); }
  @Override public void onActivityPaused(Activity activity) { activity.getClass(); }
  @Override public void onActivitySaveInstanceState(Activity activity, android.os.Bundle outState) { activity.getClass(); outState.getClass(); }
  @Override public void onActivityDestroyed(Activity activity) { activity.getClass(); }

  @Override
  public void onActivityStarted(Activity activity) {
    activity.getClass();
    startedActivityCount++;
    // Example: a rotation stops the only activity (count 0, flag set, no endSession), then starts
    // it again (count 1, flag still set, no startSession), and the flag is cleared.
    if (startedActivityCount == 1 && !pendingConfigChange) {
      // Failures from the hooks supplier or from startSession are caught and ignored, so the flag
      // reset below still runs.
      try {
        Result.Companion companion = Result.Companion;
        hooks.invoke().startSession();
      } catch (Throwable th) {
        Result.Companion companion2 = Result.Companion;
      }
    }
    pendingConfigChange = false;
  }

  @Override public void onActivityStopped(Activity activity) {
    activity.getClass();
    // Clamped at zero so that an unmatched stop cannot drive the count negative.
    startedActivityCount = Math.max(0, startedActivityCount - 1);
    if (startedActivityCount > 0) return;
    if (activity.isChangingConfigurations()) {
      pendingConfigChange = true;
      return;
    }
    try {
      Result.Companion companion = Result.Companion;
      hooks.invoke().endSession();
    } catch (Throwable th) {
      Result.Companion companion2 = Result.Companion;
    }
  }
}
