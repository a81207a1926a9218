/*
 * Immutable rectangle given by its top-left corner and size, with value equality over all four
 * ints.
 */
package unnamed;

public final class CropRect {
    public final int left;
    public final int top;
    public final int width;
    public final int height;

    public CropRect(int left, int top, int width, int height) {
        this.left = left;
        this.top = top;
        this.width = width;
        this.height = height;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CropRect)) return false;

        CropRect that = (CropRect) other;
        if (this.left != that.left) return false;
        if (this.top != that.top) return false;
        if (this.width != that.width) return false;
        return this.height == that.height;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31, over the same fields equals
        // compares; (0, 0, 1, 1) gives 0, 0, 1, then 31 * 1 + 1 = 32.
        int result = Integer.hashCode(left);
        result = 31 * result + Integer.hashCode(top);
        result = 31 * result + Integer.hashCode(width);
        result = 31 * result + Integer.hashCode(height);
        return result;
    }

    @Override
    public final String toString() {
        return "CropRect(left=" + left + ", top=" + top +
                ", width=" + width + ", height=" + height + ")";
    }
}
