/*
 * Reacts to a MediaRecorder error by logging it, recording it with Crashlytics, and moving the
 * persisted starting audio tier past the tier that failed. The index lives under first_tier in the
 * camera_video_recorder preferences, and this listener only ever raises it, so later recordings
 * skip tiers that have failed on this device.
 */
package unnamed;

import android.media.MediaRecorder;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.List;

import kotlin.ranges.RangesKt;

public final class RecorderErrorListener implements MediaRecorder.OnErrorListener {
    public final AudioProfile tierHolder;
    public final int tierIndex;

    public RecorderErrorListener(AudioProfile tierHolder, int tierIndex) {
        this.tierHolder = tierHolder;
        this.tierIndex = tierIndex;
    }

    @Override
    public final void onError(MediaRecorder mediaRecorder, int what, int extra) {
        String message = "GLVideoRecorder: MediaRecorder error what=" + what + " extra=" + extra + " with " + this.tierHolder;
        AppLogger.init();
        AppLogger.logger.log(4, message);
        FirebaseCrashlytics
                .getInstance()
                .recordException(new RuntimeException("MediaRecorder error " + what + '/' + extra + " with " + this.tierHolder));
        List tiers = GlVideoRecorder.AUDIO_PROFILES;
        int currentIndex = this.tierIndex;
        ((AudioProfile) tiers.get(currentIndex)).getClass();
        int nextTierIndex = currentIndex + 1;
        // When the failed tier is the last one there is nothing to fall back to, so nothing is
        // saved.
        if (nextTierIndex < tiers.size()) {
            int savedTierIndex = 0;
            try {
                // The stored value is clamped to a valid index; any read failure leaves 0.
                savedTierIndex = RangesKt.coerceIn(BitmapUtils.appContext
                        .getSharedPreferences("camera_video_recorder", 0)
                        .getInt("first_tier", 0), 0, tiers.size() - 1);
            } catch (Throwable t) {
            }

            // The index only moves forward. With four tiers, a failure at index 1 and a saved 0,
            // first_tier becomes 2; a saved 3 stays as it is.
            if (nextTierIndex > savedTierIndex) {
                Object failed = tiers.get(currentIndex);
                Object newFirstTier = tiers.get(nextTierIndex);
                String logMessage = "GLVideoRecorder: " + failed + " failed while recording, this device starts from " + newFirstTier + " from now on";
                AppLogger.init();
                AppLogger.logger.log(4, logMessage);

                try {
                    // apply queues the write without blocking; a failure is logged, not rethrown.
                    BitmapUtils.appContext
                            .getSharedPreferences("camera_video_recorder", 0).edit()
                            .putInt("first_tier", nextTierIndex).apply();
                } catch (Throwable saveException) {
                    AppLogger.init();
                    AppLogger.logger.logError("GLVideoRecorder: can't save the recorder tier", 4, saveException);
                }
            }
        }
    }
}
