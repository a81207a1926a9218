package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

/**
 * Base of the texture lists read from a JSON asset (SyvaVexTextureLoader, BorderTextureLoader): a
 * subclass names the asset file and the item class. SortedEventCoroutine 1 reads the file once into
 * items with parser, then hands the list on through ListLoadContinuation on the main dispatcher.
 */
public abstract class AssetRepository {
    public final Context context;
    public final JsonParser3 parser;
    public final BitmapLoader2 imageLoader;
    public final ResourceHolder3 dispatchers;
    public final List items = new ArrayList();

    public AssetRepository(Context context, JsonParser3 parser, BitmapLoader2 imageLoader, ResourceHolder3 dispatchers) {
        this.context = context;
        this.parser = parser;
        this.imageLoader = imageLoader;
        this.dispatchers = dispatchers;
    }

    public abstract Class getItemClass();

    public abstract String getFileName();

    public final Class itemType() {
        return getItemClass();
    }

    public final String assetPath() {
        return getFileName();
    }

    /**
     * Starts SortedEventCoroutine 1 on the IO dispatcher: callback gets the item list, boxed as a
     * Result, on the main dispatcher (BorderToolFragment.refreshView).
     */
    public final <T> void load(Function1<? super Result<? extends List<T>>, Unit> callback) {
        CoroutineLauncher2.launch(kotlinx.coroutines.GlobalScope.INSTANCE, this.dispatchers.config, null, new SortedEventCoroutine(this, callback, null, 1), 2);
    }

    /**
     * Loads the image at url with imageLoader; callback gets the bitmap, boxed as a Result, or a
     * failed Result when the load fails (MultiRoleHolder 12 then keeps the border texture it has;
     * FaceMaskBlender blends without the layer). The returned job stands for the load (SyvaVexTool
     * keeps it as loadJob): once it is cancelled, the result is dropped and callback is not called.
     */
    public final Job load(String url, Function1 callback) {
        CompletableJob job = JobKt.Job((Job) null);
        BitmapLoader2.loadBitmap$default(this.imageLoader, url, null, null, false, bitmap -> {
            if (job.isCancelled()) {
                return Unit.INSTANCE;
            }
            job.complete();
            if (bitmap != null) {
                callback.invoke(ResultBoxes.boxResult(bitmap));
            } else {
                callback.invoke(ResultBoxes.boxResult(kotlin.ResultKt.createFailure(new IllegalStateException("texture load failed: " + url))));
            }
            return Unit.INSTANCE;
        }, 6);
        return job;
    }
}
