package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

/**
 * The filter config the editor presenters get from DownloadableFontInitializer.createConfig(): the
 * context and the filter its renders use, run through GPUImage.
 */
public final class DefaultConfig {
    public final Context context;
    public GPUImageFilter filter;

    // The editor's filter renderer, which EyeColorTool.renderFinalImage, FilterPacksPresenter.createRenderState and
    // the whiten tool (TransactionJob 29) read as their FilterRenderer.
    public Object filterRenderer = new FilterRenderer();

    public DefaultConfig(Context context, GPUImageFilter filter) {
        this.context = context;
        this.filter = filter;
    }

    /** The source with the current filter applied, as a new bitmap. */
    public Bitmap render(Bitmap source) {
        GPUImage gpuImage = new GPUImage(context);
        gpuImage.setFilter(filter);
        return gpuImage.getBitmapWithFilterApplied(source);
    }

    /**
     * The source run through each Item's bundle in turn (EyeColorTool.renderFinalImage, after its own
     * filter loop) by the effect renderer that draws preview steps (the EffectRunner stand-in, which
     * hands its input on, as the steps' drawing stands nowhere).
     */
    public Bitmap process(Bitmap source, ItemListHolder holder) {
        Bitmap current = source;
        for (Object entry : holder.items) {
            if (entry instanceof Item) {
                EffectRunner runner = new EffectRunner(context, ((Item) entry).bundle);
                runner.input = current;
                runner.run();
                current = (Bitmap) runner.result;
            }
        }
        return current;
    }
}
