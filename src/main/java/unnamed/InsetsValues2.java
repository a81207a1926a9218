/*
 * An immutable set of four int insets with value equality, a hash built from all four fields, and
 * readable text output.
 */
package unnamed;

public final class InsetsValues2 {
    public final int bottom;
    public final int left;
    public final int right;
    public final int top;

    public InsetsValues2(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InsetsValues2)) {
            return false;
        }
        InsetsValues2 insetsValues2 = (InsetsValues2) obj;
        return this.left == insetsValues2.left && this.top == insetsValues2.top && this.right == insetsValues2.right && this.bottom == insetsValues2.bottom;
    }

    @Override
    public final int hashCode() {
        // Folds left, top, right and bottom with multiplier 31, and int overflow wraps silently;
        // for example, (1,2,3,4) gives ((1*31+2)*31+3)*31+4 = 31810.
        return (((((this.left * 31) + this.top) * 31) + this.right) * 31) + this.bottom;
    }

    @Override
    public final String toString() {
        // The text begins with "InsetsValues(" without the 2 that ends the class name.
        return ViewAndTextUtils.appendIntChar(new StringBuilder("InsetsValues(left=").append(this.left).append(", top=").append(this.top).append(", right=").append(this.right).append(", bottom="), this.bottom, ')');
    }
}
