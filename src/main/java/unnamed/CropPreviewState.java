package unnamed;

import android.graphics.Bitmap;

/**
 * The crop preview the editor graph keeps (AnalyticsEvents.cropState): the cached filters preview for
 * the current mask's crop type and ratio, or the "original" one (PhotoTaskCoroutine sets it).
 */
public final class CropPreviewState {
    public Bitmap preview;
}
