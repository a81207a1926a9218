/*
 * Immutable value carrying the settings for drawing a border around an image: aspect ratio, border
 * type and color, original orientation, scale and scale factor, rotation, image shift, matrix
 * translation, and outer and inner border sizes. The constructor rejects a null type or
 * orientation and stores all fifteen fields unchanged. equals, hashCode and toString each walk the
 * same fifteen fields in declaration order, so two models are equal exactly when every field
 * matches. Float fields are compared with Float.compare, which treats NaN as equal to NaN and 0.0f
 * as different from -0.0f, the same way Float.hashCode does.
 */
package unnamed;

public final class BorderViewModel {

    public final float aspectRatio;
    public final BorderType borderType;
    /**
     * Compared and hashed as a plain int, so two colors match only when every bit is the same.
     */
    public final int borderColor;
    public final BorderOrientation originalOrientation;
    public final float scale;
    public final float scaleFactor;
    public final float rotate;
    public final float imageShiftX;
    public final float imageShiftY;
    public final float matrixTranslateX;
    public final float matrixTranslateY;
    public final float outerBorderWidth;
    public final float outerBorderHeight;
    public final float borderWidth;
    public final float borderHeight;

    public BorderViewModel(
            float aspectRatio,
            BorderType borderType,
            int borderColor,
            BorderOrientation originalOrientation,
            float scale,
            float scaleFactor,
            float rotate,
            float imageShiftX,
            float imageShiftY,
            float matrixTranslateX,
            float matrixTranslateY,
            float outerBorderWidth,
            float outerBorderHeight,
            float borderWidth,
            float borderHeight
    ) {
        // Calling getClass() on a null reference throws NullPointerException, so a null borderType
        // or originalOrientation stops construction before any field is assigned; the other
        // parameters are primitives and cannot be null.
        borderType.getClass();
        originalOrientation.getClass();

        this.aspectRatio = aspectRatio;
        this.borderType = borderType;
        this.borderColor = borderColor;
        this.originalOrientation = originalOrientation;
        this.scale = scale;
        this.scaleFactor = scaleFactor;
        this.rotate = rotate;
        this.imageShiftX = imageShiftX;
        this.imageShiftY = imageShiftY;
        this.matrixTranslateX = matrixTranslateX;
        this.matrixTranslateY = matrixTranslateY;
        this.outerBorderWidth = outerBorderWidth;
        this.outerBorderHeight = outerBorderHeight;
        this.borderWidth = borderWidth;
        this.borderHeight = borderHeight;
    }

    @Override
    public boolean equals(Object obj) {
        // The identity shortcut skips the fifteen field checks when an object is compared with
        // itself.
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false; the class is final, so no
        // subclass can make the comparison asymmetric.
        if (!(obj instanceof BorderViewModel)) {
            return false;
        }
        BorderViewModel borderViewModel = (BorderViewModel) obj;
        // Float.compare is used instead of == so the result agrees with Float.hashCode: two NaN
        // ratios count as equal, and 0.0f and -0.0f do not.
        if (Float.compare(this.aspectRatio, borderViewModel.aspectRatio) != 0) {
            return false;
        }
        // borderType and originalOrientation are compared by reference rather than through equals.
        if (this.borderType != borderViewModel.borderType) {
            return false;
        }
        if (this.borderColor != borderViewModel.borderColor) {
            return false;
        }
        if (this.originalOrientation != borderViewModel.originalOrientation) {
            return false;
        }
        if (Float.compare(this.scale, borderViewModel.scale) != 0) {
            return false;
        }
        if (Float.compare(this.scaleFactor, borderViewModel.scaleFactor) != 0) {
            return false;
        }
        if (Float.compare(this.rotate, borderViewModel.rotate) != 0) {
            return false;
        }
        if (Float.compare(this.imageShiftX, borderViewModel.imageShiftX) != 0) {
            return false;
        }
        if (Float.compare(this.imageShiftY, borderViewModel.imageShiftY) != 0) {
            return false;
        }
        if (Float.compare(this.matrixTranslateX, borderViewModel.matrixTranslateX) != 0) {
            return false;
        }
        if (Float.compare(this.matrixTranslateY, borderViewModel.matrixTranslateY) != 0) {
            return false;
        }
        if (Float.compare(this.outerBorderWidth, borderViewModel.outerBorderWidth) != 0) {
            return false;
        }

        if (Float.compare(this.outerBorderHeight, borderViewModel.outerBorderHeight) != 0) {
            return false;
        }
        if (Float.compare(this.borderWidth, borderViewModel.borderWidth) != 0) {
            return false;
        }
        return Float.compare(this.borderHeight, borderViewModel.borderHeight) == 0;
    }

    @Override
    public int hashCode() {
        // Each step multiplies the running value by 31 and adds the next field's hash, in the same
        // field order as equals, so equal models always hash alike; int overflow simply wraps,
        // which is harmless for a hash.
        int result = Float.hashCode(this.aspectRatio);
        // This cannot throw, because the constructor has already rejected a null borderType and a
        // null originalOrientation.
        result = result * 31 + this.borderType.hashCode();
        result = result * 31 + Integer.hashCode(this.borderColor);
        result = result * 31 + this.originalOrientation.hashCode();
        result = result * 31 + Float.hashCode(this.scale);
        result = result * 31 + Float.hashCode(this.scaleFactor);
        result = result * 31 + Float.hashCode(this.rotate);
        result = result * 31 + Float.hashCode(this.imageShiftX);
        result = result * 31 + Float.hashCode(this.imageShiftY);
        result = result * 31 + Float.hashCode(this.matrixTranslateX);
        result = result * 31 + Float.hashCode(this.matrixTranslateY);
        result = result * 31 + Float.hashCode(this.outerBorderWidth);
        result = result * 31 + Float.hashCode(this.outerBorderHeight);
        result = result * 31 + Float.hashCode(this.borderWidth);
        return result * 31 + Float.hashCode(this.borderHeight);
    }

    @Override
    public String toString() {
        // The output looks like "BorderViewModel(aspectRatio=1.0, borderType=..., ...)", listing
        // every field by name in declaration order.
        StringBuilder sb = new StringBuilder();
        sb.append("BorderViewModel(aspectRatio=");
        sb.append(this.aspectRatio);
        sb.append(", borderType=");
        sb.append(this.borderType);
        sb.append(", borderColor=");
        sb.append(this.borderColor);
        sb.append(", originalOrientation=");
        sb.append(this.originalOrientation);
        sb.append(", scale=");
        sb.append(this.scale);
        sb.append(", scaleFactor=");
        sb.append(this.scaleFactor);
        sb.append(", rotate=");
        sb.append(this.rotate);
        sb.append(", imageShiftX=");
        sb.append(this.imageShiftX);
        sb.append(", imageShiftY=");
        sb.append(this.imageShiftY);
        sb.append(", matrixTranslateX=");
        sb.append(this.matrixTranslateX);
        sb.append(", matrixTranslateY=");
        sb.append(this.matrixTranslateY);
        sb.append(", outerBorderWidth=");
        sb.append(this.outerBorderWidth);
        sb.append(", outerBorderHeight=");
        sb.append(this.outerBorderHeight);
        sb.append(", borderWidth=");
        sb.append(this.borderWidth);
        sb.append(", borderHeight=");
        sb.append(this.borderHeight);
        sb.append(')');
        return sb.toString();
    }
}
