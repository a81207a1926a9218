/*
 * Immutable value object holding twenty body measurements: PointF landmarks for hips, waist, top
 * and bottom, shoulders, knees and ankles, plus float distances, positions and an angle. equals,
 * hashCode and toString each cover all twenty fields in the same order and add one more term,
 * thetta, fixed at 0, so two instances differ only when some stored field differs. Float fields
 * are compared with Float.compare and hashed with Float.hashCode, which keeps the two consistent.
 */
package unnamed;

import android.graphics.PointF;

public final class BodyWaistParams extends BaseParams {
    public final PointF hipLeft;
    public final PointF hipRight;
    public final float hipDist;
    public final PointF waistLeft;
    public final PointF waistRight;
    public final PointF top;
    public final PointF bottom;
    public final float waistX;
    public final float waistY;
    public final float height;
    public final PointF shoulderCenter;
    public final float shoulderWidth;
    public final float shoulderHeight;
    public final float shoulderAngle;
    public final PointF shoulderLeft;
    public final PointF shoulderRight;
    public final PointF leftKnee;
    public final PointF rightKnee;
    public final PointF leftAnkle;
    public final PointF rightAnkle;

    /**
     * Stores the given PointF references as they are, without copying; since PointF is mutable,
     * later changes to those points change what equals, hashCode and toString see.
     */
    public BodyWaistParams(PointF hipLeft, PointF hipRight, float hipDist, PointF waistLeft,
                           PointF waistRight, PointF top, PointF bottom, float waistX, float waistY,
                           float height, PointF shoulderCenter, float shoulderWidth, float shoulderHeight, float shoulderAngle, PointF shoulderLeft, PointF shoulderRight,
                           PointF leftKnee, PointF rightKnee, PointF leftAnkle, PointF rightAnkle) {
        this.hipLeft = hipLeft;
        this.hipRight = hipRight;
        this.hipDist = hipDist;
        this.waistLeft = waistLeft;
        this.waistRight = waistRight;
        this.top = top;
        this.bottom = bottom;
        this.waistX = waistX;
        this.waistY = waistY;
        this.height = height;
        this.shoulderCenter = shoulderCenter;
        this.shoulderWidth = shoulderWidth;
        this.shoulderHeight = shoulderHeight;
        this.shoulderAngle = shoulderAngle;
        this.shoulderLeft = shoulderLeft;
        this.shoulderRight = shoulderRight;
        this.leftKnee = leftKnee;
        this.rightKnee = rightKnee;
        this.leftAnkle = leftAnkle;
        this.rightAnkle = rightAnkle;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof BodyWaistParams)) return false;

        // Every PointF field is dereferenced below, so a null point makes equals, and likewise
        // hashCode, throw NullPointerException; all points must be non-null.
        BodyWaistParams that = (BodyWaistParams) o;

        // PointF.equals compares the x and y coordinates, so two distinct point objects with the
        // same coordinates count as equal.
        if (!hipLeft.equals(that.hipLeft)) return false;
        if (!hipRight.equals(that.hipRight)) return false;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f:
        // Float.compare(0.0f, -0.0f) returns 1, so instances differing only in that sign are
        // unequal, and Float.hashCode gives them different hashes too.
        if (Float.compare(hipDist, that.hipDist) != 0) return false;
        if (!waistLeft.equals(that.waistLeft)) return false;
        if (!waistRight.equals(that.waistRight)) return false;
        if (!top.equals(that.top)) return false;
        if (!bottom.equals(that.bottom)) return false;
        if (Float.compare(waistX, that.waistX) != 0) return false;
        if (Float.compare(waistY, that.waistY) != 0) return false;
        if (Float.compare(height, that.height) != 0) return false;
        if (!shoulderCenter.equals(that.shoulderCenter)) return false;
        if (Float.compare(shoulderWidth, that.shoulderWidth) != 0) return false;
        if (Float.compare(shoulderHeight, that.shoulderHeight) != 0) return false;
        if (Float.compare(shoulderAngle, that.shoulderAngle) != 0) return false;
        if (!shoulderLeft.equals(that.shoulderLeft)) return false;
        if (!shoulderRight.equals(that.shoulderRight)) return false;
        if (!leftKnee.equals(that.leftKnee)) return false;
        if (!rightKnee.equals(that.rightKnee)) return false;
        if (!leftAnkle.equals(that.leftAnkle)) return false;
        if (!rightAnkle.equals(that.rightAnkle)) return false;
        // thetta is always 0
        return Float.compare(0.0F, 0.0F) == 0;
    }

    @Override
    public int hashCode() {
        // A 31-multiplier fold in the same field order as equals; order matters, so swapping the
        // hipLeft and hipRight values generally changes the hash, just as equals treats them as
        // different.
        int result = hipLeft.hashCode();
        result = 31 * result + hipRight.hashCode();
        result = 31 * result + Float.hashCode(hipDist);
        result = 31 * result + waistLeft.hashCode();
        result = 31 * result + waistRight.hashCode();
        result = 31 * result + top.hashCode();
        result = 31 * result + bottom.hashCode();
        result = 31 * result + Float.hashCode(waistX);
        result = 31 * result + Float.hashCode(waistY);
        result = 31 * result + Float.hashCode(height);
        result = 31 * result + shoulderCenter.hashCode();
        result = 31 * result + Float.hashCode(shoulderWidth);
        result = 31 * result + Float.hashCode(shoulderHeight);
        result = 31 * result + Float.hashCode(shoulderAngle);
        result = 31 * result + shoulderLeft.hashCode();
        result = 31 * result + shoulderRight.hashCode();
        result = 31 * result + leftKnee.hashCode();
        result = 31 * result + rightKnee.hashCode();
        result = 31 * result + leftAnkle.hashCode();
        result = 31 * result + rightAnkle.hashCode();
        // Folds in the hash of the fixed 0.0f thetta term; it is the same for every instance, so
        // it never changes which instances hash alike.
        result = 31 * result + Float.hashCode(0.0F);
        return result;
    }

    @Override
    public String toString() {
        // Lists the fields in declaration order and always ends with the literal thetta=0.0,
        // matching the constant term in equals and hashCode.
        return "BodyWaistParams(" +
                "hipLeft=" + hipLeft +
                ", hipRight=" + hipRight +
                ", hipDist=" + hipDist +
                ", waistLeft=" + waistLeft +
                ", waistRight=" + waistRight +
                ", top=" + top +
                ", bottom=" + bottom +
                ", waistX=" + waistX +
                ", waistY=" + waistY +
                ", height=" + height +
                ", shoulderCenter=" + shoulderCenter +
                ", shoulderWidth=" + shoulderWidth +
                ", shoulderHeight=" + shoulderHeight +
                ", shoulderAngle=" + shoulderAngle +
                ", shoulderLeft=" + shoulderLeft +
                ", shoulderRight=" + shoulderRight +
                ", leftKnee=" + leftKnee +
                ", rightKnee=" + rightKnee +
                ", leftAnkle=" + leftAnkle +
                ", rightAnkle=" + rightAnkle +
                ", thetta=0.0" +
                ')';
    }
}
