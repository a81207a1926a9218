package unnamed;

import android.content.Context;

/**
 * Stand-in for the extra effect pass (FeatureType ordinal 172) that ModeDispatcher.createRenderer builds with (width, height,
 * context). Its shader program stands nowhere in the sources; drawing passes the input through
 * (PassThroughPass).
 */
public final class ExtraEffect extends PassThroughPass {

    public ExtraEffect(int width, int height, Context context) {
        super(context, width, height);
    }
}
