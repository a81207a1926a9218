/*
 * Mutable holder of two matching groups of values, one per side: a centre array, an x and a y
 * radius, and an angle. equals, hashCode and toString cover every field. copy and set duplicate
 * the centre arrays, while the full constructor and the two setters keep the arrays they are
 * given.
 */
package unnamed;

import java.util.Arrays;

public final class BrowsLiftParams implements Copyable {
    /**
     * The length of the centre arrays is checked nowhere in this class, and null is handled by
     * equals, hashCode, toString and set.
     */
    public float[] centerLeft;
    public float[] centerRight;
    public float radiusXLeft;
    public float radiusXRight;
    public float radiusYLeft;
    public float radiusYRight;
    /**
     * With the no-argument constructor the angles start at 0, and the radii are 0 by Java field
     * defaults.
     */
    public float angleLeft = 0.0f;
    public float angleRight = 0.0f;

    public BrowsLiftParams() {
    }

    /**
     * The arrays are kept by reference, so a caller that changes them later also changes this
     * object's equality and hash.
     */
    public BrowsLiftParams(float[] centerLeft, float[] centerRight, float radiusXLeft, float radiusXRight, float radiusYLeft, float radiusYRight, float angleLeft, float angleRight) {
        this.centerLeft = centerLeft;
        this.centerRight = centerRight;
        this.radiusXLeft = radiusXLeft;
        this.radiusXRight = radiusXRight;
        this.radiusYLeft = radiusYLeft;
        this.radiusYRight = radiusYRight;
        this.angleLeft = angleLeft;
        this.angleRight = angleRight;
    }

    public final void setCenterLeft(float[] centerLeft) {
        this.centerLeft = centerLeft;
    }

    public final void setCenterRight(float[] centerRight) {
        this.centerRight = centerRight;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BrowsLiftParams)) {
            return false;
        }
        BrowsLiftParams other = (BrowsLiftParams) obj;
        // Centres are compared by content. Floats go through Float.compare, which treats NaN as
        // equal to NaN and 0.0f as unequal to -0.0f, unlike ==, matching how Float.hashCode tells
        // floats apart.
        if (!Arrays.equals(this.centerLeft, other.centerLeft) || !Arrays.equals(this.centerRight, other.centerRight) || Float.compare(this.radiusXLeft, other.radiusXLeft) != 0 || Float.compare(this.radiusXRight, other.radiusXRight) != 0 || Float.compare(this.radiusYLeft, other.radiusYLeft) != 0 || Float.compare(this.radiusYRight, other.radiusYRight) != 0 || Float.compare(this.angleLeft, other.angleLeft) != 0 || Float.compare(this.angleRight, other.angleRight) != 0) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Starts from Arrays.hashCode(centerLeft) times 31 plus Arrays.hashCode(centerRight),
        // times 31. The four radii and angleLeft are then passed through TypeRegistry.combineHash
        // with 31 in field order, and Float.hashCode(angleRight) is added last.
        return Float.hashCode(this.angleRight) + TypeRegistry.combineHash(TypeRegistry.combineHash(TypeRegistry.combineHash(TypeRegistry.combineHash(TypeRegistry.combineHash((Arrays.hashCode(this.centerRight) + (Arrays.hashCode(this.centerLeft) * 31)) * 31, this.radiusXLeft, 31), this.radiusXRight, 31), this.radiusYLeft, 31), this.radiusYRight, 31), this.angleLeft, 31);
    }

    public final String toString() {
        String centerLeftText = Arrays.toString(this.centerLeft);
        String centerRightText = Arrays.toString(this.centerRight);
        float radiusXLeft = this.radiusXLeft;
        float radiusXRight = this.radiusXRight;
        float radiusYLeft = this.radiusYLeft;
        float radiusYRight = this.radiusYRight;
        float angleLeft = this.angleLeft;
        float angleRight = this.angleRight;
        StringBuilder builder = Strings2.builderOf("BrowsLiftParams(centerLeft=", centerLeftText, ", centerRight=", centerRightText, ", radiusXLeft=");
        builder.append(radiusXLeft);
        builder.append(", radiusXRight=");
        builder.append(radiusXRight);
        builder.append(", radiusYLeft=");
        builder.append(radiusYLeft);
        builder.append(", radiusYRight=");
        builder.append(radiusYRight);
        builder.append(", angleLeft=");
        builder.append(angleLeft);
        builder.append(", angleRight=");
        builder.append(angleRight);
        builder.append(")");
        return builder.toString();
    }

    /** The copy has its own centre arrays. */
    @Override
    public Object copy() {
        BrowsLiftParams copy = new BrowsLiftParams();
        copy.set(this);
        return copy;
    }

    @Override
    public void set(Object other) {
        // Throws ClassCastException for anything but a BrowsLiftParams. A null centre array stays
        // null; otherwise it is copied at full length, so later edits to either object do not
        // reach the other.
        BrowsLiftParams params = (BrowsLiftParams) other;
        this.centerLeft = params.centerLeft == null ? null : java.util.Arrays.copyOf(params.centerLeft, params.centerLeft.length);
        this.centerRight = params.centerRight == null ? null : java.util.Arrays.copyOf(params.centerRight, params.centerRight.length);
        this.radiusXLeft = params.radiusXLeft;
        this.radiusXRight = params.radiusXRight;
        this.radiusYLeft = params.radiusYLeft;
        this.radiusYRight = params.radiusYRight;
        this.angleLeft = params.angleLeft;
        this.angleRight = params.angleRight;
    }
}
