/*
 * Coroutine body that fills the adapter's bitmap cache with every frame of a multi-frame card,
 * then hands display to the main thread. create copies the captured views, item and holder into a
 * fresh instance and keeps the launching CoroutineScope in scope. invokeSuspend walks paths in
 * order and loads only the frames the cache lacks. It then launches PreviewBitmapLoader into that
 * same scope on the main dispatcher. The cache is the adapter's imageCache, which card binds read,
 * so frames loaded here are found by later binds.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.norrebex.gradient.photo.model.CarouselItem;
import com.norrebex.gradient.photo.ui.core.view.animated.AnimatedPreviewView;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

/**
 * Slideshow card whose frames are not all cached (FeedAdapter.bindPreview, on the IO dispatcher):
 * loads each missing frame (ImageLoaders, as the single after-frame job does), caches it under
 * its path, then shows the slideshow on the main thread (PreviewBitmapLoader), in the same scope.
 */
public final class CarouselItemsJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List paths;
    public final Context context;
    public final Bitmap sourceBitmap;
    public final FeedAdapter adapter;
    public final ValueHolder2 resultHolder;
    public final AnimatedPreviewView previewView;
    public final ImageView imageView;
    public final CarouselItem item;
    /**
     * The CoroutineScope the job was started in, set by create; the main-thread follow-up is
     * launched into it.
     */
    public Object scope;

    public CarouselItemsJob(List paths, Context context, Bitmap sourceBitmap, FeedAdapter adapter, ValueHolder2 resultHolder,
                            AnimatedPreviewView previewView, ImageView imageView, CarouselItem item, Continuation completion) {
        // Arity 2 matches Function2: the receiver scope and the continuation.
        super(2, completion);
        this.paths = paths;
        this.context = context;
        this.sourceBitmap = sourceBitmap;
        this.adapter = adapter;
        this.resultHolder = resultHolder;
        this.previewView = previewView;
        this.imageView = imageView;
        this.item = item;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        CarouselItemsJob job = new CarouselItemsJob(paths, context, sourceBitmap, adapter, resultHolder, previewView, imageView, item, completion);
        job.scope = value;
        return job;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((CarouselItemsJob) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failed resume before any loading starts.
        ResultKt.throwOnFailure(result);
        LruBitmapCache cache = (LruBitmapCache) adapter.imageCache;
        for (Object p : paths) {
            String path = (String) p;
            // A path that is already cached, for example by an earlier bind, is not loaded again.
            if (cache.get(path) != null) {
                continue;
            }
            Bitmap bitmap = ImageLoaders.loadBitmap(context, path, true);
            // A frame that fails to load stays out of the cache; the loop goes on with the rest,
            // and the slideshow is still launched.
            if (bitmap != null) {
                cache.put(bitmap, path);
            }
        }
        // Launched only after the loop, so every frame that loaded is in the cache by the time
        // PreviewBitmapLoader runs on the main thread.
        CoroutineLauncher2.launch((CoroutineScope) scope, Dispatchers.getMain(), null,
                new PreviewBitmapLoader(resultHolder, paths, previewView, adapter, imageView, item, null), 2);
        return Unit.INSTANCE;
    }
}
