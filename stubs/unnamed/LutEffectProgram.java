package unnamed;

import android.content.Context;

/**
 * Stand-in for the LUT effect pass (FeatureType ordinals 160 and 163) that ModeDispatcher.createRenderer builds with (width, height,
 * context). Its shader program stands nowhere in the sources; drawing passes the input through
 * (PassThroughPass).
 */
public final class LutEffectProgram extends PassThroughPass {

    public LutEffectProgram(int width, int height, Context context) {
        super(context, width, height);
    }
}
