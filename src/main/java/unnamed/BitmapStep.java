package unnamed;

import android.graphics.Bitmap;

/**
 * A bitmap step: process hands it its source, processBitmap (the subclass's work, e.g.
 * MaskedBlurTask) reads source and leaves what it made in result, which process gives back.
 * BitmapContinuation re-enters process with a null bitmap. Named BitmapStep so that the first
 * commit's BitmapTask.kt (BodyShapeTool2's steps) keeps its name.
 */
public abstract class BitmapStep {
    public Object source;
    public Object result;

    public abstract void processBitmap();

    /** A null bitmap keeps the source already set. */
    public Object process(Bitmap bitmap, kotlin.coroutines.Continuation continuation) {
        if (bitmap != null) {
            this.source = bitmap;
        }
        processBitmap();
        return this.result;
    }
}
