/*
 * Pairs a width and a height SizeDimension with value equality. Two Size2 objects are equal when
 * both dimensions are equal by their own equals. hashCode combines them as width × 31 + height,
 * consistent with equals. DEFAULT uses DefaultSizeDimension.INSTANCE for both sides.
 */
package unnamed;

public final class Size2 {

    public final SizeDimension width;

    public final SizeDimension height;

    public static final Size2 DEFAULT = new Size2(DefaultSizeDimension.INSTANCE, DefaultSizeDimension.INSTANCE);

    /**
     * There is no null check; a null width or height makes equals and hashCode throw
     * NullPointerException.
     */
    public Size2(SizeDimension width, SizeDimension height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Size2) {
                Size2 size = (Size2) other;
                if (this.width.equals(size.width) && this.height.equals(size.height)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        return this.width.hashCode() * 31 + this.height.hashCode();
    }

    @Override
    public final String toString() {
        return "Size(width=" + this.width + ", height=" + this.height + ")";
    }
}
