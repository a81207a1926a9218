/*
 * Coroutine body that places a loaded after-frame on a card: a null frame ends it at once;
 * otherwise the preview either gets a layout listener carrying the same bitmaps and item, or hides
 * the still image and starts the transition now, and both ways end by asking for layout.
 */
package unnamed;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.norrebex.gradient.photo.model.CarouselItem;
import com.norrebex.gradient.photo.ui.core.view.animated.AnimatedPreviewView;
import com.norrebex.gradient.photo.ui.core.view.animated.TransitionTypeParser;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Main-thread end of PreviewLoadContinuation state 0 (a card whose after-frame is an app resource,
 * "res://"): shows the before/after transition as FeedAdapter.bindPreview does for a cached frame,
 * deferred to a layout listener while the preview has no settled layout. A frame that did not load
 * leaves the still image shown.
 */
public final class PreviewApplyContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Bitmap afterBitmap;
    public final AnimatedPreviewView previewView;
    public final ImageView imageView;
    public final Bitmap sourceBitmap;
    public final CarouselItem item;

    public PreviewApplyContinuation(Bitmap afterBitmap, AnimatedPreviewView previewView, ImageView imageView, Bitmap sourceBitmap,
                                    CarouselItem item, Continuation completion) {
        super(2, completion);
        this.afterBitmap = afterBitmap;
        this.previewView = previewView;
        this.imageView = imageView;
        this.sourceBitmap = sourceBitmap;
        this.item = item;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The five captured values go unchanged to a fresh instance bound to the given
        // continuation, so every run works on the same frames and views.
        return new PreviewApplyContinuation(afterBitmap, previewView, imageView, sourceBitmap, item, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((PreviewApplyContinuation) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Returns before any view is touched, so imageView and previewView keep their current
        // state.
        if (afterBitmap == null) {
            return Unit.INSTANCE;
        }
        // Either test means the preview's size may be stale, so showing now could use wrong
        // bounds; the listener (kind 0) waits for a layout instead.
        if (!previewView.isLaidOut() || previewView.isLayoutRequested()) {
            previewView.addOnLayoutChangeListener(new TransitionLayoutListener(imageView, previewView, sourceBitmap, afterBitmap, item, 0));
        } else {
            // 8 is View.GONE; the still image is hidden only on the immediate path.
            imageView.setVisibility(8);
            previewView.showTransition(sourceBitmap, afterBitmap, TransitionTypeParser.parse(item.getTransition()), item.getTransitionOptions());
        }
        // Runs in both branches, so a layout pass is asked for even when the listener is the one
        // waiting.
        previewView.requestLayout();
        return Unit.INSTANCE;
    }
}
