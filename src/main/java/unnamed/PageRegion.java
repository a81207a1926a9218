/*
 * A mutable value holder for four points (left and right, upper and lower), each with an angle,
 * width and height. equals and hashCode cover all sixteen fields, so instances compare by content.
 * Because the fields are public and writable, an instance's hash changes if it is edited while
 * stored in a hash-based collection.
 */
package unnamed;

import android.graphics.PointF;

public final class PageRegion {

    /**
     * All points start at (0.5, 0.5) and all angles, widths and heights at zero, so two freshly
     * built instances are equal and hash the same.
     */
    public PointF leftUpper = new PointF(0.5F, 0.5F);
    public PointF leftLower = new PointF(0.5F, 0.5F);
    public PointF rightUpper = new PointF(0.5F, 0.5F);
    public PointF rightLower = new PointF(0.5F, 0.5F);

    public float leftUpperAngle = 0.0F;
    public  float leftLowerAngle = 0.0F;
    public  float rightUpperAngle = 0.0F;
    public  float rightLowerAngle = 0.0F;

    public  float leftUpperWidth = 0.0F;
    public  float leftLowerWidth = 0.0F;
    public  float rightUpperWidth = 0.0F;
    public  float rightLowerWidth = 0.0F;

    public  float leftUpperHeight = 0.0F;
    public  float leftLowerHeight = 0.0F;
    public  float rightUpperHeight = 0.0F;
    public  float rightLowerHeight = 0.0F;

    /**
     * The output is labelled "ArmsFilterParam(" rather than with this class's name, and fields are
     * listed in declaration order.
     */
    public String toString() {
        return "ArmsFilterParam(leftUpper=" + this.leftUpper + ", leftLower=" + this.leftLower + ", rightUpper=" + this.rightUpper + ", rightLower=" + this.rightLower + ", leftUpperAngle=" + this.leftUpperAngle + ", leftLowerAngle=" + this.leftLowerAngle + ", rightUpperAngle=" + this.rightUpperAngle + ", rightLowerAngle=" + this.rightLowerAngle + ", leftUpperWidth=" + this.leftUpperWidth + ", leftLowerWidth=" + this.leftLowerWidth + ", rightUpperWidth=" + this.rightUpperWidth + ", rightLowerWidth=" + this.rightLowerWidth + ", leftUpperHeight=" + this.leftUpperHeight + ", leftLowerHeight=" + this.leftLowerHeight + ", rightUpperHeight=" + this.rightUpperHeight + ", rightLowerHeight=" + this.rightLowerHeight + ")";
    }

    /**
     * This uses the usual 31-multiplier chain: start from leftUpper's hash, then for each later
     * field multiply the running total by 31 and add that field's hash. Floats contribute their
     * raw bits through floatToIntBits, so 0.0f and -0.0f hash differently, which matches
     * Float.compare in equals. Integer overflow wraps silently. All four point fields must be
     * non-null here.
     */
    public int hashCode() {
        int hashCode = this.leftUpper.hashCode() * 31;
        int hashCode2 = (hashCode + this.leftLower.hashCode()) * 31;
        int hashCode3 = (hashCode2 + this.rightUpper.hashCode()) * 31;
        int i = this.rightLower.hashCode();
        return ((((((((((((((((((((((((hashCode3 + i) * 31) + Float.floatToIntBits(this.leftUpperAngle)) * 31) + Float.floatToIntBits(this.leftLowerAngle)) * 31) + Float.floatToIntBits(this.rightUpperAngle)) * 31) + Float.floatToIntBits(this.rightLowerAngle)) * 31) + Float.floatToIntBits(this.leftUpperWidth)) * 31) + Float.floatToIntBits(this.leftLowerWidth)) * 31) + Float.floatToIntBits(this.rightUpperWidth)) * 31) + Float.floatToIntBits(this.rightLowerWidth)) * 31) + Float.floatToIntBits(this.leftUpperHeight)) * 31) + Float.floatToIntBits(this.leftLowerHeight)) * 31) + Float.floatToIntBits(this.rightUpperHeight)) * 31) + Float.floatToIntBits(this.rightLowerHeight);
    }

    /**
     * Points are compared with PointF.equals, which compares coordinates. Floats are compared with
     * Float.compare, which treats NaN as equal to NaN and 0.0 as unequal to -0.0, so equal objects
     * always get equal hashCode values.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PageRegion)) {
            return false;
        }
        PageRegion other = (PageRegion) obj;
        // Any differing field ends the check early. A null point field in this instance throws
        // NullPointerException instead of returning false.
        if (!this.leftUpper.equals(other.leftUpper) || !this.leftLower.equals(other.leftLower) || !this.rightUpper.equals(other.rightUpper) || !this.rightLower.equals(other.rightLower) || Float.compare(this.leftUpperAngle, other.leftUpperAngle) != 0 || Float.compare(this.leftLowerAngle, other.leftLowerAngle) != 0 || Float.compare(this.rightUpperAngle, other.rightUpperAngle) != 0 || Float.compare(this.rightLowerAngle, other.rightLowerAngle) != 0 || Float.compare(this.leftUpperWidth, other.leftUpperWidth) != 0 || Float.compare(this.leftLowerWidth, other.leftLowerWidth) != 0 || Float.compare(this.rightUpperWidth, other.rightUpperWidth) != 0 || Float.compare(this.rightLowerWidth, other.rightLowerWidth) != 0 || Float.compare(this.leftUpperHeight, other.leftUpperHeight) != 0 || Float.compare(this.leftLowerHeight, other.leftLowerHeight) != 0 || Float.compare(this.rightUpperHeight, other.rightUpperHeight) != 0 || Float.compare(this.rightLowerHeight, other.rightLowerHeight) != 0) {
            return false;
        }
        return true;
    }

}
