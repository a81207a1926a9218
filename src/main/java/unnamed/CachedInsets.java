/*
 * Adds lazy caching to DisplayCutoutInsets for three kinds of insets: mandatory system gesture,
 * system gesture and tappable element. Each getter converts the platform WindowInsets value into
 * InsetsValues on its first call and returns that same object afterwards. inset builds a new state
 * from the platform insets reduced by the given amounts, and that state holds its own empty
 * caches.
 */
package unnamed;

import android.view.WindowInsets;

public class CachedInsets extends DisplayCutoutInsets {
    public InsetsValues cachedMandatorySystemGestureInsets;
    public InsetsValues cachedSystemGestureInsets;
    public InsetsValues cachedTappableElementInsets;

    public CachedInsets(WindowInsetsState insetsState, WindowInsets windowInsets) {
        super(insetsState, windowInsets);
        // Null means "not computed yet"; each getter tests for it, so these must stay null until
        // the first request.
        this.cachedSystemGestureInsets = null;
        this.cachedMandatorySystemGestureInsets = null;
        this.cachedTappableElementInsets = null;
    }

    @Override
    public InsetsValues getMandatorySystemGestureInsets() {
        if (this.cachedMandatorySystemGestureInsets == null) {
            // Converted only once, since the platform insets held by this object don't change
            // after construction.
            this.cachedMandatorySystemGestureInsets = InsetsValues.fromInsets(this.platformInsets.getMandatorySystemGestureInsets());
        }
        return this.cachedMandatorySystemGestureInsets;
    }

    @Override
    public InsetsValues getSystemGestureInsets() {
        if (this.cachedSystemGestureInsets == null) {
            this.cachedSystemGestureInsets = InsetsValues.fromInsets(this.platformInsets.getSystemGestureInsets());
        }
        return this.cachedSystemGestureInsets;
    }

    @Override
    public InsetsValues getTappableElementInsets() {
        if (this.cachedTappableElementInsets == null) {
            this.cachedTappableElementInsets = InsetsValues.fromInsets(this.platformInsets.getTappableElementInsets());
        }
        return this.cachedTappableElementInsets;
    }

    @Override
    public WindowInsetsState inset(int i2, int i3, int i4, int i5) {
        // Per WindowInsets.inset, the four values shrink the left, top, right and bottom edges.
        // The new state has no view and starts with no cached values from this object.
        return WindowInsetsState.ofView(null, this.platformInsets.inset(i2, i3, i4, i5));
    }
}
