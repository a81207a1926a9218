/*
 * Holds an eye mask: float arrays for the left eye, the right eye and the bounds, plus feather,
 * aspect and a validity flag. copy builds an independent instance with fresh copies of the arrays.
 * set instead overwrites this instance in place from another one, keeping its own array objects.
 * equals and hashCode work on array contents and scalar values, so two instances match when their
 * values match, even if their arrays are distinct objects.
 */
package unnamed;

import java.util.Arrays;

public final class EyesMaskParams implements Copyable {
    public final float[] leftEye;
    public final float[] rightEye;
    public final float[] bounds;
    public float feather;
    public float aspect;
    public boolean isValid;

    /**
     * The arrays are stored as given, not copied, so the caller and this instance share them until
     * copy is used.
     */
    public EyesMaskParams(final float[] leftEye, final float[] rightEye, final float[] bounds, final float feather, final float aspect, final boolean isValid) {
        this.leftEye = leftEye;
        this.rightEye = rightEye;
        this.bounds = bounds;
        this.feather = feather;
        this.aspect = aspect;
        this.isValid = isValid;
    }

    @Override
    public final Object copy() {
        return new EyesMaskParams(Arrays.copyOf(this.leftEye, this.leftEye.length), Arrays.copyOf(this.rightEye, this.rightEye.length), Arrays.copyOf(this.bounds, this.bounds.length), this.feather, this.aspect, this.isValid);
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof EyesMaskParams) {
            final EyesMaskParams eyesMaskParams = (EyesMaskParams)o;
            // Floats are compared with Float.compare, so NaN equals NaN and 0.0 differs from -0.0.
            if (Arrays.equals(this.leftEye, eyesMaskParams.leftEye) && Arrays.equals(this.rightEye, eyesMaskParams.rightEye) && Arrays.equals(this.bounds, eyesMaskParams.bounds) && Float.compare(this.feather, eyesMaskParams.feather) == 0 && Float.compare(this.aspect, eyesMaskParams.aspect) == 0 && this.isValid == eyesMaskParams.isValid) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        final int hashCode = Arrays.hashCode(this.leftEye) * 31;
        final int hashCode2 = (Arrays.hashCode(this.rightEye) + hashCode) * 31;
        // The hash folds the fields into a running product with multiplier 31 in a fixed order:
        // left, right, bounds, then feather and aspect through hashFloat, with isValid added last.
        final int combined = TypeRegistry.hashFloat(TypeRegistry.hashFloat((Arrays.hashCode(this.bounds) + hashCode2) * 31, this.feather, 31), this.aspect, 31);
        return Boolean.hashCode(this.isValid) + combined;
    }

    @Override
    public final void set(final Object o) {
        final EyesMaskParams eyesMaskParams = (EyesMaskParams) o;
        // getClass throws NullPointerException when o is null, before anything is copied.
        eyesMaskParams.getClass();
        // Copies into this instance's existing arrays, so the array references held here stay the
        // same.
        ArrayUtils2.copyFloats(14, eyesMaskParams.leftEye, this.leftEye);
        ArrayUtils2.copyFloats(14, eyesMaskParams.rightEye, this.rightEye);
        ArrayUtils2.copyFloats(14, eyesMaskParams.bounds, this.bounds);
        this.feather = eyesMaskParams.feather;
        this.aspect = eyesMaskParams.aspect;
        this.isValid = eyesMaskParams.isValid;
    }

    @Override
    public final String toString() {
        final String string = Arrays.toString(this.leftEye);
        final String string2 = Arrays.toString(this.rightEye);
        final String string3 = Arrays.toString(this.bounds);
        final float feather = this.feather;
        final float aspect = this.aspect;
        final boolean isValid = this.isValid;
        final StringBuilder r = Strings2.builderOf("EyesMaskParams(left=", string, ", right=", string2, ", bounds=");
        r.append(string3);
        r.append(", feather=");
        r.append(feather);
        r.append(", aspect=");
        r.append(aspect);
        r.append(", isValid=");
        r.append(isValid);
        r.append(")");
        return r.toString();
    }
}
