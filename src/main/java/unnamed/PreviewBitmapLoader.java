/*
 * Coroutine body that gathers cached preview frames for a carousel item and starts the animated
 * preview once all of them are present. It has no suspension point: it reads the adapter's LRU
 * cache, stores the hits in resultHolder, and either shows the preview right away or defers it to
 * a layout listener.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.norrebex.gradient.photo.model.CarouselItem;
import com.norrebex.gradient.photo.ui.core.view.animated.AnimatedPreviewView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PreviewBitmapLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FeedAdapter bitmapSource;
    public final List bitmapPaths;
    public final AnimatedPreviewView previewView;
    public final CarouselItem item;
    public final ImageView imageView;

    /**
     * Shared slot for the bitmaps found; the deferred layout listener reads it later.
     */
    public final ValueHolder2 resultHolder;

    public PreviewBitmapLoader(ValueHolder2 resultHolder, List bitmapPaths, AnimatedPreviewView previewView, FeedAdapter bitmapSource, ImageView imageView, CarouselItem item, Continuation continuation) {
        super(2, continuation);
        this.resultHolder = resultHolder;
        this.bitmapPaths = bitmapPaths;
        this.previewView = previewView;
        this.bitmapSource = bitmapSource;
        this.imageView = imageView;
        this.item = item;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // A fresh copy with the same captured views and paths, bound to the new continuation.
        return new PreviewBitmapLoader(resultHolder, bitmapPaths, previewView, bitmapSource, imageView, item, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((PreviewBitmapLoader) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object bitmap) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure result.
        ResultKt.throwOnFailure(bitmap);
        List bitmapPaths = this.bitmapPaths;
        Iterable iterable = bitmapPaths;
        Collection destination = new ArrayList();
        Iterator iterator = iterable.iterator();
        while (iterator.hasNext()) {
            // Cache misses are skipped, so the list keeps the hits in path order; for example, 3
            // paths with 2 cached gives a 2-element list.
            Bitmap cachedBitmap = ((LruBitmapCache) bitmapSource.imageCache).get((String) iterator.next());
            if (cachedBitmap != null) {
                destination.add(cachedBitmap);
            }
        }
        List loadedBitmaps = (List) destination;
        ValueHolder2 resultHolder = this.resultHolder;
        // The holder is updated even when frames are missing, so it always reflects the latest
        // lookup.
        resultHolder.value = loadedBitmaps;
        // only start the preview once every frame is available
        if (loadedBitmaps.size() == bitmapPaths.size()) {
            AnimatedPreviewView previewView = this.previewView;
            ImageView imageView = this.imageView;
            CarouselItem item = this.item;
            // Until the view has a settled size, showing is handed to a CarouselLayoutListener
            // that gets the same holder and item.
            if (!previewView.isLaidOut() || previewView.isLayoutRequested()) {
                previewView.addOnLayoutChangeListener(new CarouselLayoutListener(imageView, previewView, resultHolder, item, 1));
            } else {
                // The static image is hidden only when the animated preview is shown immediately.
                imageView.setVisibility(View.GONE);
                previewView.show((List) resultHolder.value, AnimatedPreviewView.TransitionType.Companion.parse(item.getTransition()), item.getTransitionOptions());
            }
            // Requesting a layout makes a pending layout pass happen, which lets a just-added
            // listener fire.
            previewView.requestLayout();
        }
        return Unit.INSTANCE;
    }
}
