/*
 * No method mutates the four edges; width, height and translate derive values or return a new
 * instance. equals and hashCode go through Float.compare and Float.hashCode, so NaN edges equal
 * each other, 0f and -0f differ, and the two methods stay consistent.
 */
package unnamed;

import android.graphics.Rect;

/**
 * An immutable rectangle of four float edges. Offsets passed to translate are packed: x in the
 * high and y in the low 32 bits, each as raw float bits.
 */
public final class BoundsRect {
    public static final BoundsRect EMPTY = new BoundsRect(0f, 0f, 0f, 0f);

    public final float left;

    public final float top;

    public final float right;

    public final float bottom;

    public BoundsRect(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /**
     * The int edges of an android Rect become float exactly up to 2^24 in magnitude.
     */
    public BoundsRect(Rect rect) {
        this(rect.left, rect.top, rect.right, rect.bottom);
    }

    public final float width() {
        return right - left;
    }

    public final float height() {
        return bottom - top;
    }

    /**
     * For example, dx 1.0f (bits 0x3F800000) and dy 2.0f (bits 0x40000000) pack to
     * 0x3F80000040000000L. A rect with left 10 and top 20 then becomes left 11 and top 22, and
     * right and bottom shift by the same amounts.
     */
    public final BoundsRect translate(long offset) {
        float dx = Float.intBitsToFloat((int) (offset >> 32));
        float dy = Float.intBitsToFloat((int) (offset & 0xffffffffL));
        return new BoundsRect(left + dx, top + dy, right + dx, bottom + dy);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BoundsRect)) {
            return false;
        }
        BoundsRect other = (BoundsRect) obj;
        return Float.compare(left, other.left) == 0 && Float.compare(top, other.top) == 0
                && Float.compare(right, other.right) == 0 && Float.compare(bottom, other.bottom) == 0;
    }

    @Override
    public final int hashCode() {
        // Combines all four edges with the multiplier 31, the same fields that equals compares.
        return (((Float.hashCode(left) * 31 + Float.hashCode(top)) * 31 + Float.hashCode(right)) * 31) + Float.hashCode(bottom);
    }

    @Override
    public final String toString() {
        return "Rect.fromLTRB(" + left + ", " + top + ", " + right + ", " + bottom + ')';
    }
}
