/*
 * Runs one of two analytics jobs on a shared Context2 target, chosen by kind. Kind 0 records the
 * given timestamp as the session timeout and logs it. Any other kind resets stored analytics state
 * and stamps the timestamp as the reset time. The reset cancels the activity timer, wipes the
 * store, clears preference values, resets local storage and queues a service task, in that order.
 */
package unnamed;

import android.os.SystemClock;
import android.text.TextUtils;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

public final class AnalyticsTask2 implements Runnable {
    public final long timestamp;
    public final Context2 target;

    /**
     * Kind 1 stores the target as given, while every other kind rejects a null target up front
     * with requireNonNull; both branches set the same two fields, so the branch only changes the
     * null check.
     */
    public AnalyticsTask2(Context2 target, long timestamp, int kind) {
        this.kind = kind;
        switch (this.kind) {
            case 1:
                this.timestamp = timestamp;
                this.target = target;
                break;
            default:
                this.timestamp = timestamp;
                Objects.requireNonNull(target);
                this.target = target;
                break;
        }
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                // Kind 0 only: the timestamp is written to the session-timeout preference before
                // the log line, so the log follows a completed write.
                long j = this.timestamp;
                Context2 defaultProvider = this.target;
                AppMeasurement appMeasurement = (AppMeasurement) defaultProvider.host;
                PrefsHost prefsHost = appMeasurement.prefs;
                AppMeasurement.requireInitialized(prefsHost);
                prefsHost.sessionTimeout.set(j);
                LogSink logSink = appMeasurement.log;
                AppMeasurement.requireInitialized(logSink);
                logSink.verbose.log(j, "Session timeout duration set");
                break;
            }
            default: {
                Context2 context2 = this.target;
                // Any kind other than 0, kind 1 included, lands here; the reset must run on the
                // worker thread after the context is initialized.
                context2.checkOnWorkerThread();
                context2.checkInitialized();
                long j2 = this.timestamp;
                AppMeasurement appMeasurement3 = (AppMeasurement) context2.host;
                LogSink logSink2 = appMeasurement3.log;
                AppMeasurement.requireInitialized(logSink2);
                logSink2.verbose.log("Resetting analytics data (FE)");
                ConnectionSource connectionSource = appMeasurement3.sessionManager;
                AppMeasurement.requireInitialized(connectionSource);
                connectionSource.checkOnWorkerThread();
                Allocation2 allocation2 = connectionSource.activityTimer;
                ((DeferredActionRunnable) allocation2.pendingTask).cancel();
                // Both timer marks restart at the current elapsed realtime after the pending task
                // is cancelled, so durations measured afterwards begin at the reset.
                allocation2.lastTime = allocation2.startTime = SystemClock.elapsedRealtime();
                appMeasurement3.getStore().resetData();
                // The enabled state is captured before prefs are cleared; it is written back below
                // unless the config has an override, and it is also saved as wasDisabled.
                boolean z = !appMeasurement3.isEnabled();
                PrefsHost prefsHost2 = appMeasurement3.prefs;
                AppMeasurement.requireInitialized(prefsHost2);
                prefsHost2.resetTime.set(j2);
                AppMeasurement appMeasurement4 = (AppMeasurement) prefsHost2.host;
                PrefsHost prefsHost3 = appMeasurement4.prefs;
                AppMeasurement.requireInitialized(prefsHost3);
                // The stored id is cleared only when the value read from the host's prefs is
                // non-empty.
                if (!TextUtils.isEmpty(prefsHost3.storedId.get())) {
                    prefsHost2.storedId.setValue(null);
                }
                prefsHost2.lastEventTime.set(0L);
                prefsHost2.lastUploadTime.set(0L);
                if (!appMeasurement4.config.hasOverride()) {
                    prefsHost2.storeEnabledState(z);
                }
                prefsHost2.storedToken.setValue(null);
                prefsHost2.tokenTime.set(0L);
                prefsHost2.storedBundle.setBundle(null);
                DataManager dataManager = appMeasurement3.getDataManager();
                dataManager.checkOnWorkerThread();
                dataManager.checkInitialized();
                // App details are built before prepareReset and the local storage reset, then
                // handed to the service task.
                AppDetails appDetails = dataManager.buildAppDetails(false);
                dataManager.prepareReset();
                ((AppMeasurement) dataManager.host).getLocalStorage().resetStorage();
                dataManager.runOnService(new ServiceTask(dataManager, appDetails, false, 24));
                AppMeasurement.requireInitialized(connectionSource);
                connectionSource.tracker.clear();
                context2.wasDisabled = z;
                appMeasurement3.getDataManager().requestValue(new AtomicReference());
                break;
            }
        }
    }

    public final int kind;
}
