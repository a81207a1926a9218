/*
 * Insets layer backed by WindowInsets that adds stable-inset support. Consuming stable or
 * system-window insets wraps the platform's result in a new InsetsWrapper. The stable bounds are
 * read once and cached.
 */
package unnamed;

import android.view.WindowInsets;

public abstract class StableInsetsImpl extends InsetsImplBase {
    public InsetBounds stableInsets = null;

    public StableInsetsImpl(InsetsWrapper wrapper, WindowInsets windowInsets) {
        super(wrapper, windowInsets);
    }

    @Override
    public InsetsWrapper consumeStableInsets() {
        return InsetsWrapper.wrap(null, this.insets.consumeStableInsets());
    }

    @Override
    public InsetsWrapper consumeSystemWindowInsets() {
        return InsetsWrapper.wrap(null, this.insets.consumeSystemWindowInsets());
    }

    @Override
    public final InsetBounds getStableInsets() {
        // Built on the first call from the four stable inset edges; later calls return the same
        // cached object.
        if (this.stableInsets == null) {
            WindowInsets windowInsets = this.insets;
            this.stableInsets = InsetBounds.of(windowInsets.getStableInsetLeft(), windowInsets.getStableInsetTop(), windowInsets.getStableInsetRight(), windowInsets.getStableInsetBottom());
        }
        return this.stableInsets;
    }

    @Override
    public boolean isConsumed() {
        return this.insets.isConsumed();
    }
}
