/*
 * Answers insets queries straight from the wrapped platform WindowInsets. Each int type mask is
 * converted with InsetsTypes.toPlatformType, and each result is wrapped with
 * InsetsValues.fromInsets.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public class InsetsImpl extends CachedInsets {
    /**
     * Shared consumed instance, built from MultiPurposeFunction.consumedWindowInsets() with no
     * view attached.
     */
    public static final WindowInsetsCompat CONSUMED = WindowInsetsCompat.ofView(null, MultiPurposeFunction.consumedWindowInsets());

    public InsetsImpl(WindowInsetsCompat windowInsetsCompat, WindowInsets windowInsets) {
        super(windowInsetsCompat, windowInsets);
    }

    @Override
    public final void applyRootView(View view) {
    }

    @Override
    public InsetsValues getInsets(int i) {
        return InsetsValues.fromInsets(this.platformInsets.getInsets(InsetsTypes.toPlatformType(i)));
    }

    @Override
    public InsetsValues getInsetsIgnoringVisibility(int i) {
        // Same conversion as getInsets, but it reports the inset size even while those bars are
        // hidden.
        return InsetsValues.fromInsets(this.platformInsets.getInsetsIgnoringVisibility(InsetsTypes.toPlatformType(i)));
    }

    @Override
    public boolean isVisible(int i) {
        return this.platformInsets.isVisible(InsetsTypes.toPlatformType(i));
    }
}
