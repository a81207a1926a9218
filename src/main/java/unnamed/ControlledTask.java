/*
 * Runs execute only while the controller is not stopped. A stopped controller leads to onCancelled
 * instead, and so does an Exception thrown by execute, which is first passed to reportError along
 * with reportErrors. Errors that are not Exceptions propagate out of run.
 */
package unnamed;

import android.os.SystemClock;

import java.util.Objects;

/**
 * A base class for tasks that report their failures to a controller.
 */
public abstract class ControlledTask implements Runnable {
	public final boolean reportErrors;
	public final AnalyticsService controller;
	public final long createdAtMillis = System.currentTimeMillis();
	public final long createdAtElapsed = SystemClock.elapsedRealtime();

	public ControlledTask(AnalyticsService instance, boolean failOnError) {
		Objects.requireNonNull(instance);
		controller = instance;
		reportErrors = failOnError;
	}

	@Override
	public final void run() {
		AnalyticsService target = controller;

		if (target.stopped) {
			onCancelled();
		} else {
			try {
				execute();
			} catch (Exception ex) {
				target.reportError(ex, false, reportErrors);
				onCancelled();
			}
		}
	}

	public abstract void execute();

	public void onCancelled() {
	}
}
