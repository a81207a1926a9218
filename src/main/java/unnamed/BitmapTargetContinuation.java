/*
 * Glide target that hands a loaded Bitmap to a suspended Kotlin coroutine. Glide calls exactly one
 * of its callbacks per load. A successful load resumes the continuation with the bitmap, while a
 * failed or cleared load resumes it with null. The kind field is stored, but both branches of
 * every switch run the same code, so its value does not change behaviour.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import kotlinx.coroutines.CancellableContinuation;

public final class BitmapTargetContinuation extends CustomTarget<Bitmap> {
    /**
     * Selects a switch branch in each callback, but every branch resumes the continuation in the
     * same way.
     */
    public final int kind;
    public final CancellableContinuation<Bitmap> continuation;

    public BitmapTargetContinuation(CancellableContinuation<Bitmap> pendingContinuation, int kind) {
        this.kind = kind;
        this.continuation = pendingContinuation;
    }

    @Override
    public final void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
        int i = this.kind;
        CancellableContinuation<Bitmap> pending = this.continuation;
        switch (i) {
            case 0:
                // The isActive check skips a continuation that is already cancelled or resumed,
                // because resuming a CancellableContinuation a second time throws
                // IllegalStateException.
                if (pending.isActive()) {
                    kotlin.Result.Companion companion = kotlin.Result.Companion;
                    pending.resumeWith(bitmap);
                }
                break;
            default:
                if (pending.isActive()) {
                    kotlin.Result.Companion companion2 = kotlin.Result.Companion;
                    pending.resumeWith(bitmap);
                }
                break;
        }
    }

    @Override
    public final void onLoadFailed(Drawable errorDrawable) {
        int i = this.kind;
        CancellableContinuation<Bitmap> pending = this.continuation;
        switch (i) {
            case 0:
                // A failed load resumes with null rather than an exception, so the waiting caller
                // must treat null as "no bitmap".
                if (pending.isActive()) {
                    kotlin.Result.Companion companion = kotlin.Result.Companion;
                    pending.resumeWith(null);
                }
                break;
            default:
                if (pending.isActive()) {
                    kotlin.Result.Companion companion2 = kotlin.Result.Companion;
                    pending.resumeWith(null);
                }
                break;
        }
    }

    @Override
    public final void onLoadCleared(Drawable placeholder) {
        int i = this.kind;
        CancellableContinuation<Bitmap> pending = this.continuation;
        switch (i) {
            case 0:
                // A clear that arrives after onResourceReady finds the continuation inactive and
                // does nothing. A clear that arrives first resumes the caller with null.
                if (pending.isActive()) {
                    kotlin.Result.Companion companion = kotlin.Result.Companion;
                    pending.resumeWith(null);
                }
                break;
            default:
                if (pending.isActive()) {
                    kotlin.Result.Companion companion2 = kotlin.Result.Companion;
                    pending.resumeWith(null);
                }
                break;
        }
    }
}
