/*
 * Runnable whose run() does one of three jobs, picked by the constructor through variant. Variant
 * 0 only clears the state flag. Variant 1 pushes the flag into a CacheEditor's enabled field and
 * tells its listener when the value changes. Variant 2 stores the flag as AppMeasurement's default
 * data-collection setting, logs redundant or mismatched states, then refreshes the collection
 * state on the Context2.
 */
package unnamed;

import androidx.media3.ui.AspectRatioFrameLayout;

import java.util.Objects;

public final class DataCollectionStateSetter implements Runnable {
    /**
     * Set only by the constructors: 0 for an AspectRatioFrameLayout target, 1 for a
     * CacheEditorHolder, 2 for a Context2, which run() handles in its default branch.
     */
    public final int variant;
    public final Object target;
    /**
     * Not final because variant 0 resets it on each run; variants 1 and 2 only read it.
     */
    public boolean state;

    public DataCollectionStateSetter(AspectRatioFrameLayout aspectRatioFrameLayout) {
        this.variant = 0;
        this.target = aspectRatioFrameLayout;
    }

    @Override
    public final void run() {
        switch (this.variant) {
            case 0:
                // The layout held in target is never touched; only the flag changes.
                this.state = false;
                return;
            case 1:
                CacheEditorHolder holder = (CacheEditorHolder) this.target;
                boolean z = this.state;
                // MainThread.verify is called before any editor state is read or written.
                MainThread.verify();
                CacheEditor cacheEditor = (CacheEditor) holder.editor;
                boolean previous = cacheEditor.enabled;
                cacheEditor.enabled = z;
                // The listener fires only on a real change, so applying the same value twice
                // notifies once.
                if (previous != z) {
                    ((EnabledListener) cacheEditor.listener).onEnabledChanged(z);
                }
                return;
            default:
                Context2 context2 = (Context2) this.target;
                AppMeasurement appMeasurement = (AppMeasurement) context2.measurement;
                boolean wasEnabled = appMeasurement.isEnabled();
                Boolean bool = appMeasurement.defaultCollectionEnabled;
                // A null default counts as false for the comparison below.
                boolean booleanValue = bool != null && bool.booleanValue();
                boolean z2 = this.state;
                appMeasurement.defaultCollectionEnabled = Boolean.valueOf(z2);
                // The field was already reassigned above; this only logs when the new value equals
                // the old default, for example old null and new false.
                if (booleanValue == z2) {
                    LogSink logSink = appMeasurement.logSink;
                    AppMeasurement.checkInitialized(logSink);
                    logSink.stateLog.logValue(Boolean.valueOf(z2), "Default data collection state already set to");
                }
                // Logs when isEnabled() did not move, or when it disagrees with the new default.
                // Example: wasEnabled true, z2 false and isEnabled() still true meets the first
                // condition, so it is logged.
                if (appMeasurement.isEnabled() == wasEnabled || appMeasurement.isEnabled() != (appMeasurement.defaultCollectionEnabled != null && appMeasurement.defaultCollectionEnabled.booleanValue())) {
                    LogSink logSink2 = appMeasurement.logSink;
                    AppMeasurement.checkInitialized(logSink2);
                    logSink2.mismatchLog.logValues("Default data collection is different than actual status", Boolean.valueOf(z2), Boolean.valueOf(wasEnabled));
                }
                // Runs on every variant-2 path, after both log checks.
                context2.refreshCollectionState();
                return;
        }
    }

    public DataCollectionStateSetter(Context2 context2, boolean z) {
        this.variant = 2;
        this.state = z;
        Objects.requireNonNull(context2);
        this.target = context2;
    }

    public DataCollectionStateSetter(CacheEditorHolder holder, boolean z) {
        this.variant = 1;
        this.target = holder;
        this.state = z;
    }
}
