package unnamed;

import android.graphics.Bitmap;

/**
 * Stand-in for the editor's contour segmenter, the on-device model behind the app graph's
 * contour slot (AnalyticsEvents.seventhCropProvider, EffectPipelineFactory's contourProvider:
 * Flashes, the background and foreground masks), which no file in the sources builds. With no
 * model it finds no subject: the mask it gives is the picture's size and clear everywhere.
 */
public final class ContourSegmenter implements BitmapTransform {
    @Override
    public Object transform(Bitmap bitmap, kotlin.coroutines.Continuation continuation) {
        return Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
    }
}
