/*
 * Insets callback that shrinks incoming window insets by the gap between the host and its first
 * child on each side. The child then receives only the part not already taken up by that gap. When
 * insetsDisabled is set, or the gap is zero on every side, the input is returned unchanged.
 */
package unnamed;

import android.view.View;

import java.util.List;

public final class WindowInsetsApplier extends InsetsCallback {
    public final InsetsHost container;

    public WindowInsetsApplier(InsetsHost host) {
        super(1);
        this.container = host;
    }

    @Override
    public final cmb onApplyWindowInsets(cmb windowInsetsCompat, List runningAnimations) {
        InsetsHost composeAdView = this.container;
        if (composeAdView.insetsDisabled) {
            return windowInsetsCompat;
        }
        // The host must have a child at index 0; getChildAt returns null otherwise and the next
        // line throws.
        View compositeView = composeAdView.getChildAt(0);
        int paddingLeft = Math.max(0, compositeView.getLeft());
        int paddingTop = Math.max(0, compositeView.getTop());
        // Right and bottom gaps are the host size minus the child's far edge, so host width 1080
        // and child right 1040 give 40; a negative gap from a child that overhangs becomes 0.
        int paddingRight = Math.max(0, composeAdView.getWidth() - compositeView.getRight());
        int paddingBottom = Math.max(0, composeAdView.getHeight() - compositeView.getBottom());
        return (paddingLeft != 0 || paddingTop != 0 || paddingRight != 0 || paddingBottom != 0) ? windowInsetsCompat.impl.inset(paddingLeft, paddingTop, paddingRight, paddingBottom) : windowInsetsCompat;
    }

    @Override
    public final InsetsPair onApplyWindowInsetsContext(InsetsContext insets, InsetsPair pair) {
        InsetsHost composeAdView = this.container;
        if (composeAdView.insetsDisabled) {
            return pair;
        }
        View child = composeAdView.getChildAt(0);
        int leftInset = Math.max(0, child.getLeft());
        int topInset = Math.max(0, child.getTop());
        int rightInset = Math.max(0, composeAdView.getWidth() - child.getRight());
        int bottomInset = Math.max(0, composeAdView.getHeight() - child.getBottom());
        if (leftInset == 0 && topInset == 0 && rightInset == 0 && bottomInset == 0) {
            return pair;
        }
        // The same gap is subtracted from both bounds of the pair.
        InsetsValues shifted = InsetsValues.of(leftInset, topInset, rightInset, bottomInset);
        return new InsetsPair(3,
                cmb.subtract((InsetsValues) pair.primary, shifted.left, shifted.top, shifted.right, shifted.bottom),
                cmb.subtract((InsetsValues) pair.secondary, shifted.left, shifted.top, shifted.right, shifted.bottom));
    }
}
