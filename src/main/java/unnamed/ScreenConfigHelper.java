/*
 * Shared helper that returns fontWeightAdjustment from the context's current resources
 * Configuration, a field added in Android API 31.
 */
package unnamed;

import android.content.Context;

public final class ScreenConfigHelper {
    public static final ScreenConfigHelper INSTANCE = new ScreenConfigHelper();

    public final int getFontWeightAdjustment(Context context) {
        return context.getResources().getConfiguration().fontWeightAdjustment;
    }
}
