/*
 * Mutable parameters for a lips mask: three float point arrays plus feather, aspect and a valid
 * flag. copy returns an instance with fresh arrays, while set overwrites this instance in place,
 * reusing its arrays, so an instance can be refilled without allocating. equals and hashCode
 * compare array contents, not references.
 */
package unnamed;

import java.util.Arrays;

public final class LipsMaskParams implements Copyable {
    public float aspect;
    /**
     * The arrays are final, so their lengths never change after construction; set copies into them
     * element by element.
     */
    public final float[] boundsPoints;
    public float feather;
    public final float[] innerPoints;
    public final float[] outerPoints;
    public boolean valid;

    /**
     * Arrays are stored by reference, so a caller that later writes to them changes this instance.
     */
    public LipsMaskParams(float[] outerPoints, float[] innerPoints, float[] boundsPoints, float feather, float aspect, boolean valid) {
        this.outerPoints = outerPoints;
        this.innerPoints = innerPoints;
        this.boundsPoints = boundsPoints;
        this.feather = feather;
        this.aspect = aspect;
        this.valid = valid;
    }

    @Override // unnamed.Copyable
    public final Object copy() {
        float[] fArr = this.outerPoints;
        float[] f = Arrays.copyOf(fArr, fArr.length);
        float[] fArr2 = this.innerPoints;
        float[] f2 = Arrays.copyOf(fArr2, fArr2.length);
        float[] fArr3 = this.boundsPoints;
        float[] f3 = Arrays.copyOf(fArr3, fArr3.length);
        return new LipsMaskParams(f, f2, f3, this.feather, this.aspect, this.valid);
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof LipsMaskParams) {
                LipsMaskParams other = (LipsMaskParams) obj;
                // Float.compare makes NaN equal to NaN and 0.0f unequal to -0.0f.
                if (Arrays.equals(this.outerPoints, other.outerPoints) && Arrays.equals(this.innerPoints, other.innerPoints)
                        && Arrays.equals(this.boundsPoints, other.boundsPoints) && Float.compare(this.feather, other.feather) == 0
                        && Float.compare(this.aspect, other.aspect) == 0 && this.valid == other.valid) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds the outer, inner and bounds content hashes with multiplier 31, passes the running
        // value to TypeRegistry.hashFloat with feather and then with aspect, and adds valid's hash
        // last.
        return Boolean.hashCode(this.valid) + TypeRegistry.hashFloat(TypeRegistry.hashFloat((Arrays.hashCode(this.boundsPoints) + ((Arrays.hashCode(this.innerPoints) + (Arrays.hashCode(this.outerPoints) * 31)) * 31)) * 31, this.feather, 31), this.aspect, 31);
    }

    @Override // unnamed.Copyable
    public final void set(Object obj) {
        // A non-LipsMaskParams argument throws ClassCastException, and null throws
        // NullPointerException at getClass.
        LipsMaskParams ua = (LipsMaskParams) obj;
        ua.getClass();
        // Each source array must be no longer than this one's or copyInto throws; if it is
        // shorter, this array's trailing elements keep their old values.
        kotlin.collections.ArraysKt.copyInto(ua.outerPoints, this.outerPoints, 0, 0, ua.outerPoints.length);
        kotlin.collections.ArraysKt.copyInto(ua.innerPoints, this.innerPoints, 0, 0, ua.innerPoints.length);
        kotlin.collections.ArraysKt.copyInto(ua.boundsPoints, this.boundsPoints, 0, 0, ua.boundsPoints.length);
        this.feather = ua.feather;
        this.aspect = ua.aspect;
        this.valid = ua.valid;
    }

    public final String toString() {
        String arrays = Arrays.toString(this.outerPoints);
        String arrays2 = Arrays.toString(this.innerPoints);
        String arrays3 = Arrays.toString(this.boundsPoints);
        float f = this.feather;
        float f2 = this.aspect;
        boolean z = this.valid;
        StringBuilder r = Strings2.builderOf("LipsMaskParams(outer=", arrays, ", inner=", arrays2, ", bounds=");
        r.append(arrays3);
        r.append(", feather=");
        r.append(f);
        r.append(", aspect=");
        r.append(f2);
        r.append(", isValid=");
        r.append(z);
        r.append(")");
        return r.toString();
    }
}
