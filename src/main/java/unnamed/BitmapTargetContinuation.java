package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

/**
 * Passes an image load result to a waiting continuation. Both kind values behave identically in
 * every callback.
 */
public final class BitmapTargetContinuation extends SizedTarget {
    public final int kind;
    public final PendingContinuation continuation;

    public BitmapTargetContinuation(PendingContinuation pendingContinuation, int i) {
        this.kind = i;
        this.continuation = pendingContinuation;
    }

    @Override
    public final void onResourceReady(Object bitmap, ImageTransition transition) {
        int i = this.kind;
        PendingContinuation pending = this.continuation;
        switch (i) {
            case 0:
                // Resumes only while the state is Cleanable. A callback that arrives in any other
                // state is ignored, so this branch cannot resume again.
                if (pending.getState() instanceof Cleanable) {
                    Outcome.Companion companion = Outcome.Companion;
                    pending.resumeWith(bitmap);
                }
                break;
            default:
                if (pending.getState() instanceof Cleanable) {
                    Outcome.Companion companion2 = Outcome.Companion;
                    pending.resumeWith(bitmap);
                }
                break;
        }
    }

    @Override
    public final void onLoadFailed(Drawable errorDrawable) {
        int i = this.kind;
        PendingContinuation pending = this.continuation;
        switch (i) {
            case 0:
                if (pending.getState() instanceof Cleanable) {
                    Outcome.Companion companion = Outcome.Companion;
                    pending.resumeWith(null);
                }
                break;
            default:
                if (pending.getState() instanceof Cleanable) {
                    Outcome.Companion companion2 = Outcome.Companion;
                    pending.resumeWith(null);
                }
                break;
        }
    }

    @Override
    public final void onLoadCleared(Drawable placeholder) {
        int i = this.kind;
        PendingContinuation pending = this.continuation;
        switch (i) {
            case 0:
                if (pending.getState() instanceof Cleanable) {
                    Outcome.Companion companion = Outcome.Companion;
                    pending.resumeWith(null);
                }
                break;
            default:
                if (pending.getState() instanceof Cleanable) {
                    Outcome.Companion companion2 = Outcome.Companion;
                    pending.resumeWith(null);
                }
                break;
        }
    }
}
