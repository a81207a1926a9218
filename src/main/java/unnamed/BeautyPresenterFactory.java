/*
 * Wraps a BitmapProcessor4 layer in a new LayerMaskSource. All seven create methods do exactly
 * this, so they differ only in name, and the caller picks one per tool. Context and prefs are kept
 * as public fields but are not read by these methods.
 */
package unnamed;

import android.content.Context;

/** Written from its callers (EffectPipelineFactory cases 8, 45-48, 50, 51): the layer sources of the face slider tools. */
public final class BeautyPresenterFactory {
    public final Context context;
    public final PrefsStore prefs;

    public BeautyPresenterFactory(Context context, PrefsStore prefs) {
        this.context = context;
        this.prefs = prefs;
    }

    /**
     * Each call builds a fresh LayerMaskSource, so two calls with the same layer give two distinct
     * sources around it.
     */
    public final LayerMaskSource createLayered(BitmapProcessor4 layer) {
        return new LayerMaskSource(layer);
    }

    public final LayerMaskSource createOuterLayer(BitmapProcessor4 layer) {
        return new LayerMaskSource(layer);
    }

    public final LayerMaskSource createInnerLayer(BitmapProcessor4 layer) {
        return new LayerMaskSource(layer);
    }

    public final LayerMaskSource createMaskLayer(BitmapProcessor4 layer) {
        return new LayerMaskSource(layer);
    }

    public final LayerMaskSource createSegmentLayer(BitmapProcessor4 layer) {
        return new LayerMaskSource(layer);
    }

    public final LayerMaskSource createRegionLayer(BitmapProcessor4 layer) {
        return new LayerMaskSource(layer);
    }

    public final LayerMaskSource createBaseLayer(BitmapProcessor4 layer) {
        return new LayerMaskSource(layer);
    }
}
