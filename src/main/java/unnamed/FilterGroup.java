package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.ArrayList;

/**
 * The group DownloadRequest.createPresetRenderer returns (written from that caller alone): the
 * filters it runs over sourceBitmap and the output size it renders at.
 */
public final class FilterGroup {
    public final int width;
    public final int height;
    public final Context context;
    public final ArrayList<GlShaderPass> filters = new ArrayList<>();
    public Bitmap sourceBitmap;
    public int outputWidth;
    public int outputHeight;

    public FilterGroup(int width, int height, Context context) {
        this.width = width;
        this.height = height;
        this.context = context;
    }

    public void setOutputSize(int width, int height) {
        this.outputWidth = width;
        this.outputHeight = height;
    }
}
