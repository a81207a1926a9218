package unnamed;

import kotlin.collections.EmptyList;
import android.graphics.Bitmap;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

/**
 * CropBeautyProcessor's async detection (as BeautyProcessor's PredictTask): detects faces in the
 * frame bitmap on the executor and leaves the result for the next frame. The result is stored under
 * the processor's lock, which its synchronous path also holds while it clears pendingResult.
 */
public final class ProcessTask implements Runnable {
    public final CropBeautyProcessor owner;
    public final Bitmap bitmap;
    public final Long timestamp;
    public final double time;
    public final float scaleX;
    public final float scaleY;

    public ProcessTask(CropBeautyProcessor owner, Bitmap bitmap, Long timestamp, double time, float scaleX, float scaleY) {
        this.owner = owner;
        this.bitmap = bitmap;
        this.timestamp = timestamp;
        this.time = time;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }

    public final void run() {
        CropBeautyProcessor processor = this.owner;
        WeightedValues result;
        try {
            result = processor.faceSource.renderBitmap(this.bitmap, this.timestamp);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            result = new WeightedValues(EmptyList.INSTANCE, Double.POSITIVE_INFINITY);
        }
        synchronized (processor.lock) {
            processor.pendingResult.set(new PendingFrame(result, this.time, this.scaleX, this.scaleY));
        }
        processor.asyncBusy.set(false);
    }
}
