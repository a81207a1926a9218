package unnamed;

import android.content.Context;

/**
 * Gives the display density of a context (EffectTransformer reads it from the display metrics);
 * the window-metrics factories pair it with the window bounds.
 */
public interface ScreenParams {
    float getDensity(Context context);
}
