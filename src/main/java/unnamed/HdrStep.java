package unnamed;

import android.graphics.Bitmap;

import java.util.Map;

/**
 * The HDR step of a preview: the unblurred source bitmap and the HDR params ("intensity").
 */
public final class HdrStep extends FilterStep {
    public final Bitmap source;

    public HdrStep(Bitmap source, Map params) {
        super(params);
        this.source = source;
    }
}
