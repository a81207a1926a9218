package unnamed;

import android.media.LoudnessCodecController;

/**
 * Keeps the platform's loudness parameters for each codec as they come.
 */
public final class LoudnessCodecListener implements LoudnessCodecController.OnLoudnessCodecUpdateListener {
}
