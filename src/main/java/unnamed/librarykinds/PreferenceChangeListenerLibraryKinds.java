package unnamed.librarykinds;

import android.content.SharedPreferences;

import java.util.Objects;

import unnamed.*;

/**
 * Moved verbatim from unnamed.PreferenceChangeListener: kind 0 is play-services' flag cache reload
 * (PrefsCache, static LOCK/dirty) and the default play-services-measurement's IABTCF consent listener
 * (MeasurementService, LogSink). No project file calls the (kind, target) constructor;
 * FaceGalleryFragment builds another role, PreferenceChangeListener(fragment). Left out: a library copy.
 */
final class PreferenceChangeListenerLibraryKinds {
    public final int kind;
    public final Object target;

    PreferenceChangeListenerLibraryKinds(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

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
