/*
 * A value holder for three pairs of source and destination rectangles, named left-top, center and
 * right-bottom, plus an integer width and height. Equality, hashing and toString all work field by
 * field over all eight fields.
 */
package unnamed;

import android.graphics.Rect;

public final class HeightCommand {
    public final Rect leftTopSrc;
    public final Rect leftTopDst;
    public final Rect centerSrc;
    public final Rect centerDst;
    public final Rect rightBottomSrc;
    public final Rect rightBottomDst;
    public final int width;
    public final int height;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof HeightCommand)) {
            return false;
        } else {
            HeightCommand that = (HeightCommand) other;
            // Rectangles are compared through Objects2.areEqual; width and height must match
            // exactly.
            return Objects2.areEqual(this.leftTopSrc, that.leftTopSrc) && Objects2.areEqual(this.leftTopDst, that.leftTopDst) && Objects2.areEqual(this.centerSrc, that.centerSrc) && Objects2.areEqual(this.centerDst, that.centerDst) && Objects2.areEqual(this.rightBottomSrc, that.rightBottomSrc) && Objects2.areEqual(this.rightBottomDst, that.rightBottomDst) && this.width == that.width && this.height == that.height;
        }
    }

    @Override
    public final int hashCode() {
        // The hash is a 31-based combination of the six rectangle hashes; width is then folded in
        // through TypeRegistry.hashField, and finally the height's Integer hash is added. This
        // relies on every rectangle being non-null.
        int result = this.leftTopSrc.hashCode();
        result = result * 31 + this.leftTopDst.hashCode();
        result = result * 31 + this.centerSrc.hashCode();
        result = result * 31 + this.centerDst.hashCode();
        result = result * 31 + this.rightBottomSrc.hashCode();
        result = result * 31 + this.rightBottomDst.hashCode();
        result = TypeRegistry.hashField(result * 31, 31, this.width);
        return result + Integer.hashCode(this.height);
    }

    @Override
    public final String toString() {
        return "HeightCommand(leftTopSrc=" + this.leftTopSrc + ", leftTopDst=" + this.leftTopDst + ", centerSrc=" + this.centerSrc + ", centerDst=" + this.centerDst + ", rightBottomSrc=" + this.rightBottomSrc + ", rightBottomDst=" + this.rightBottomDst + ", width=" + this.width + ", height=" + this.height + ")";
    }

    public HeightCommand(Rect leftTopSrc, Rect leftTopDst, Rect centerSrc, Rect centerDst, Rect rightBottomSrc, Rect rightBottomDst, int width, int height) {
        super();
        // getClass() on each rectangle throws NullPointerException for a null argument, so equals
        // and hashCode always see six non-null rectangles.
        leftTopSrc.getClass();
        leftTopDst.getClass();
        centerSrc.getClass();
        centerDst.getClass();
        rightBottomSrc.getClass();
        rightBottomDst.getClass();
        this.leftTopSrc = leftTopSrc;
        this.leftTopDst = leftTopDst;
        this.centerSrc = centerSrc;
        this.centerDst = centerDst;
        this.rightBottomSrc = rightBottomSrc;
        this.rightBottomDst = rightBottomDst;
        this.width = width;
        this.height = height;
    }
}
