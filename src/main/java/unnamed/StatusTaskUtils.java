/*
 * Holds two kinds of helper: one sets a TextPaint's alpha from a 0-to-1 fraction, and the others
 * complete a TaskCompletionSource from a Play services Status.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

import android.text.TextPaint;

import com.google.android.gms.common.api.Status;

public abstract class StatusTaskUtils {
    public static final void setTextPaintAlpha(TextPaint textPaint, float f) {
        // NaN leaves the paint's alpha unchanged.
        if (Float.isNaN(f)) {
            return;
        }
        if (f < 0.0f) {
            f = 0.0f;
        }
        // The fraction is clamped to 0..1 and then scaled. For example, 0.5 gives round(127.5) =
        // 128, 1.7 gives 255 and -0.2 gives 0.
        textPaint.setAlpha(Math.round((f <= 1.0f ? f : 1.0f) * 255.0f));
    }

    /**
     * Success delivers obj and failure an ApiException built from the status. setResult and
     * setException throw if the task is already complete.
     */
    public static void deliverStatusResult(Status status, Object obj, TaskCompletionSource errorCallback3) {
        if (status.isSuccess()) {
            errorCallback3.setResult(obj);
        } else {
            errorCallback3.setException(com.google.android.gms.common.internal.ApiExceptionUtil.fromStatus(status));
        }
    }

    /**
     * Gives the same outcome, but trySetResult and trySetException return false instead of
     * throwing when the task is already complete.
     */
    public static void deliverStatusResultAlt(Status status, Object obj, TaskCompletionSource errorCallback3) {
        if (status.isSuccess()) {
            errorCallback3.trySetResult(obj);
        } else {
            errorCallback3.trySetException(com.google.android.gms.common.internal.ApiExceptionUtil.fromStatus(status));
        }
    }
}
