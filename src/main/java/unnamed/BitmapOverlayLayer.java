package unnamed;

import android.graphics.Bitmap;

import java.util.Map;

/**
 * A preview step that lays a bitmap over the picture (BlurTool's VHS overlay), with its params
 * ("alpha").
 */
public final class BitmapOverlayLayer extends FilterStep {
    public final Bitmap overlay;

    public BitmapOverlayLayer(Bitmap overlay, Map params) {
        super(params);
        this.overlay = overlay;
    }
}
