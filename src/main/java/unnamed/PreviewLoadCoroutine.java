/*
 * Coroutine body that stores a loaded after-frame and then places it on a card: create copies the
 * seven captured values to a fresh instance on a new continuation, invoke runs it at once, and
 * invokeSuspend caches the frame before choosing between waiting for layout and starting the
 * transition.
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
 * Main-thread end of CarouselPreviewJob: caches the loaded after-frame under its path, then shows
 * the before/after transition on the card as FeedAdapter.bindPreview does for a cached frame
 * (deferred to a layout listener while the preview has no settled layout).
 */
public final class PreviewLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ImageView imageView;
    public final CarouselItem item;
    public final AnimatedPreviewView previewView;
    /**
     * Its imageCache is cast to LruBitmapCache on use; any other cache type throws
     * ClassCastException.
     */
    public final FeedAdapter adapter;
    public final String path;
    public final Bitmap afterBitmap;
    public final Bitmap sourceBitmap;

    public PreviewLoadCoroutine(ImageView imageView, CarouselItem item, AnimatedPreviewView previewView, FeedAdapter adapter,
                                String path, Bitmap afterBitmap, Bitmap sourceBitmap, Continuation completion) {
        super(2, completion);
        this.imageView = imageView;
        this.item = item;
        this.previewView = previewView;
        this.adapter = adapter;
        this.path = path;
        this.afterBitmap = afterBitmap;
        this.sourceBitmap = sourceBitmap;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new PreviewLoadCoroutine(imageView, item, previewView, adapter, path, afterBitmap, sourceBitmap, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((PreviewLoadCoroutine) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown before the cache changes; otherwise the frame is put under
        // path ahead of the view branch, so it is cached whichever branch runs.
        ResultKt.throwOnFailure(result);
        ((LruBitmapCache) adapter.imageCache).put(afterBitmap, path);
        // An unlaid view or one with a layout pending may have stale bounds, so the listener gets
        // the same bitmaps and item and the transition waits for layout.
        if (!previewView.isLaidOut() || previewView.isLayoutRequested()) {
            previewView.addOnLayoutChangeListener(new TransitionLayoutListener(imageView, previewView, sourceBitmap, afterBitmap, item, 0));
        } else {
            // 8 is View.GONE, hiding the still image on the immediate path before the transition
            // starts.
            imageView.setVisibility(8);
            previewView.showTransition(sourceBitmap, afterBitmap, TransitionTypeParser.parse(item.getTransition()), item.getTransitionOptions());
        }
        // Asked for on both paths, including the deferred one.
        previewView.requestLayout();
        return Unit.INSTANCE;
    }
}
