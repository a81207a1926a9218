package unnamed;

import android.content.Context;
import android.net.Uri;
import android.util.DisplayMetrics;

import com.canhub.cropper.CropImageView;

import java.lang.ref.WeakReference;

import kotlin.coroutines.CoroutineContext;

public final class CropImageLoader implements kotlinx.coroutines.CoroutineScope {
    public final Context context;
    public final Uri uri;
    public final WeakReference viewRef;
    public kotlinx.coroutines.Job job;
    public final int maxWidth;
    public final int maxHeight;

    @Override
    public final CoroutineContext getCoroutineContext() {
        kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = kotlinx.coroutines.Dispatchers.getDefault();
        kotlinx.coroutines.MainCoroutineDispatcher mainDispatcher = kotlinx.coroutines.Dispatchers.getMain();
        kotlinx.coroutines.Job currentJob = this.job;
        // The job created in the constructor forms part of the context returned for this loader's
        // coroutines.
        return mainDispatcher.plus(currentJob);
    }

    public CropImageLoader(Context context, CropImageView view, Uri uri) {
        this.context = context;
        this.uri = uri;
        // Only a weak reference to the view is held, so the loader does not keep it alive.
        this.viewRef = new WeakReference<>(view);
        this.job = kotlinx.coroutines.JobKt.Job(null);
        DisplayMetrics metrics = view.getResources().getDisplayMetrics();
        // Scale pixel sizes down on high-density screens
        double densityAdj = metrics.density > (float) 1 ? 1.0D / (double) metrics.density : 1.0D;
        this.maxWidth = (int) ((double) metrics.widthPixels * densityAdj);
        this.maxHeight = (int) ((double) metrics.heightPixels * densityAdj);
    }
}
