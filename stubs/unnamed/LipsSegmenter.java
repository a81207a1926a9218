package unnamed;

import android.graphics.Bitmap;

/**
 * Stand-in for the editor's lips segmenter, the on-device model behind the app graph's crop slot
 * (AnalyticsEvents.firstCropProvider, EffectPipelineFactory's cropProvider: the lips tools'
 * LipsToolModule segments the face box's crop with it, and the teeth tool's TeethMaskRenderer
 * takes it), which no file in the sources builds. With no model it finds no lips: the mask it
 * gives is the crop's size and clear everywhere.
 */
public final class LipsSegmenter implements BitmapTransform {
    @Override
    public Object transform(Bitmap bitmap, kotlin.coroutines.Continuation continuation) {
        return Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
    }
}
