/*
 * Runnable that runs the owner's face detector on one bitmap and publishes the result, paired with
 * duration, on the owner.
 */
package unnamed;

import kotlin.collections.EmptyList;
import android.graphics.Bitmap;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public final class PredictTask implements Runnable {
    public final Bitmap bitmap;
    public final BeautyProcessor owner;
    public final double duration;
    public final Long timestamp;

    public PredictTask(BeautyProcessor beautyProcessor, Bitmap bitmap, Long l, double d) {
        this.owner = beautyProcessor;
        this.bitmap = bitmap;
        this.timestamp = l;
        this.duration = d;
    }

    public final void run() {
        BeautyProcessor beautyProcessor = this.owner;
        Bitmap bitmap = this.bitmap;
        Long l = this.timestamp;
        double d = this.duration;
        WeightedValues result;
        try {
            result = beautyProcessor.faceDetector.renderBitmap(bitmap, l);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            result = new WeightedValues(EmptyList.INSTANCE, Double.POSITIVE_INFINITY);
        }
        // Stored before snapshotPending is cleared, so a false flag means the new snapshot is
        // already set.
        beautyProcessor.pendingSnapshot.set(new PendingSnapshot(result, d));
        beautyProcessor.snapshotPending.set(false);
    }
}
