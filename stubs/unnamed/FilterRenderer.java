package unnamed;

import android.graphics.Bitmap;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

/**
 * Stand-in for the editor's filter renderer (EyeColorTool.renderFinalImage: setFilter, then render one
 * bitmap per filter), whose code stands nowhere in the sources. The filter is kept as handed over;
 * rendering passes the input through.
 */
public final class FilterRenderer {
    public GPUImageFilter filter;

    public void setFilter(GPUImageFilter filter) {
        this.filter = filter;
    }

    public Bitmap render(Bitmap input) {
        return input;
    }
}
