package unnamed;

import android.content.SharedPreferences;

import java.util.Objects;

public final class PreferenceChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final int kind;
    public final Object target;

    public PreferenceChangeListener(int kind,Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences preferences, String str) {
        switch (kind) {
            case 0:
                PrefsCache cache = (PrefsCache)this.target;
                synchronized (PrefsCache.LOCK) {
                    cache.reload();
                    PrefsCache.dirty = false;
                }
                return;
            default:
                Context2 context = (Context2)this.target;
                context.getClass();

                if (Objects.equals(str, "") || Objects.equals(str, "") || Objects.equals(str, "IABTCF_EnableAdvertiserConsentMode")) {
                    LogSink logSink = ((MeasurementService)context.owner).logSink;
                    MeasurementService.checkInitialized(logSink);
                    logSink.channel.log("IABTCF_TCString change picked up in listener.");
                    DelayedTask delayedTask = context.delayedTask;
                    NullChecks.checkNotNull(delayedTask);

                    delayedTask.postDelayed2(500L);
                }
                return;
        }
    }
}
