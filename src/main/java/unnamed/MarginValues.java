/*
 * An immutable holder of four float margins with value-based equals, hashCode and toString.
 */
package unnamed;

public final class MarginValues {
    public final float left;
    public final float right;
    public final float top;
    public final float bottom;

    public MarginValues(float left, float right, float top, float bottom) {
        super();
        this.left = left;
        this.right = right;
        this.top = top;
        this.bottom = bottom;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MarginValues)) {
            return false;
        }
        MarginValues margin = (MarginValues) other;
        // Float.compare treats NaN as equal to NaN and tells 0.0 from -0.0, in line with
        // Float.hashCode.
        if (Float.compare(this.left, margin.left) != 0) {
            return false;
        }
        if (Float.compare(this.right, margin.right) != 0) {
            return false;
        }
        if (Float.compare(this.top, margin.top) != 0) {
            return false;
        }
        return Float.compare(this.bottom, margin.bottom) == 0;
    }

    @Override
    public final int hashCode() {
        // Starts from the hash of left times 31, folds in right and then top through
        // TypeRegistry.hashFloat with multiplier 31, and finally adds the hash of bottom.
        int result = TypeRegistry.hashFloat(TypeRegistry.hashFloat(Float.hashCode(this.left) * 31, this.right, 31), this.top, 31);
        return Float.hashCode(this.bottom) + result;
    }

    @Override
    public final String toString() {
        return "Margin(left=" + this.left + ", right=" + this.right + ", top=" + this.top + ", bottom=" + this.bottom + ")";
    }
}
