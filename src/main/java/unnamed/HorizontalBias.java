/*
 * Places a child of a given size within a space along the horizontal axis, using a bias from -1
 * (start) through 0 (center) to 1 (end). The bias is mirrored for right-to-left layouts.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public final class HorizontalBias {

    public final float bias;

    public HorizontalBias(float bias) {
        this.bias = bias;
    }

    public final int offsetFor(int size, int space, LayoutDirection ld) {
        // In Rtl the bias is negated so start and end swap.
        float f = (ld == LayoutDirection.Ltr) ? bias : -1f * bias;
        // With size 20 and space 100: bias 0 gives round(1 × 40) = 40; bias -1 gives 0; bias 1
        // gives 80, or 0 in Rtl.
        return Math.round((1f + f) * ((float) (space - size) / 2f));
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof HorizontalBias)) return false;
        HorizontalBias other = (HorizontalBias) o;
        // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0, matching
        // Float.hashCode.
        return Float.compare(this.bias, other.bias) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.bias);
    }

    @Override
    public final String toString() {
        return Strings2.appendAndClose(new StringBuilder("Horizontal(bias="), this.bias, ')');
    }
}
