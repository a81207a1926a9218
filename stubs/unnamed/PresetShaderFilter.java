package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Stand-in for the flash/depth preset's GL filter (the layer DownloadRequest's preset renderer puts in its
 * group's filter list, createPresetRenderer in DownloadRequestUnbuiltKinds; FlashesPresenter calls it the
 * flash layer), whose shader program stands nowhere in the sources. It keeps its size and context and the
 * blurred source it is handed; sourceDirty is the flag that tells the next draw to upload a new blurred
 * source. Nothing draws it.
 */
public final class PresetShaderFilter {
    public final int width;
    public final int height;
    public final Context context;
    public Bitmap blurredSource;
    public final AtomicBoolean sourceDirty = new AtomicBoolean(false);

    public PresetShaderFilter(int width, int height, Context context) {
        this.width = width;
        this.height = height;
        this.context = context;
    }
}
