package unnamed;

import android.content.Context;

/**
 * Stand-in for the render pass effect (FeatureType ordinal 169) that ModeDispatcher.createRenderer builds with (width, height,
 * context). Its shader program stands nowhere in the sources; drawing passes the input through
 * (PassThroughPass).
 */
public final class RenderPassEffect extends PassThroughPass {

    public RenderPassEffect(int width, int height, Context context) {
        super(context, width, height);
    }
}
