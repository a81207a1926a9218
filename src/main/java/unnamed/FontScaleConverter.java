/*
 * Converts values between two equal-length, non-empty float tables by interpolation, with forward
 * and inverse using the tables in opposite roles. equals, hashCode and toString all work on the
 * array contents rather than the array references.
 */
package unnamed;

import java.util.Arrays;

public final class FontScaleConverter implements FloatTransform {
    public final float[]  fromSpValues;
    public final float[]  toDpValues;

    public FontScaleConverter(float[] fromSpValues, float[] toDpValues) {
        // Both mismatched lengths and empty arrays are rejected. If illegalArgument returns
        // instead of throwing, throw null still ends construction with a NullPointerException.
        if (fromSpValues.length != toDpValues.length || fromSpValues.length == 0) {
            Logger3.illegalArgument("Array lengths must match and be nonzero");
            throw null;
        }
        this.fromSpValues = fromSpValues;
        this.toDpValues = toDpValues;
    }


    @Override // unnamed.FloatTransform
    public final float forward(float value) {
        // forward and inverse differ only in argument order: forward passes toDpValues before
        // fromSpValues, and inverse swaps them.
        return ScaleInterpolator.interpolate(value, this.toDpValues, this.fromSpValues);
    }

    @Override // unnamed.FloatTransform
    public final float inverse(float value) {
        return ScaleInterpolator.interpolate(value, this.fromSpValues, this.toDpValues);
    }


    public final boolean equals(Object other) {
        if (this != other) {
            if ((other == null || !(other instanceof FontScaleConverter)) || !Arrays.equals(this.fromSpValues, ((FontScaleConverter) other).fromSpValues) || !Arrays.equals(this.toDpValues, ((FontScaleConverter) other).toDpValues)) {
                return false;
            }
            return true;
        }
        return true;
    }

    public final int hashCode() {
        // Computes 31 × hash(fromSpValues) + hash(toDpValues). This matches equals, which compares
        // both arrays by content.
        return Arrays.hashCode(this.toDpValues) + (Arrays.hashCode(this.fromSpValues) * 31);
    }

    public final String toString() {
        String arrays = Arrays.toString(this.fromSpValues);
        String arrays2 = Arrays.toString(this.toDpValues);
        return "FontScaleConverter{fromSpValues=" + arrays + ", toDpValues=" + arrays2 + "}";
    }
}
