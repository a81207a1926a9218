/*
 * Value holder that pairs an AnimationVector with an Easing and equals another when both fields
 * are equal; toString always reports arc mode 0.
 */
package unnamed;

import androidx.compose.animation.core.AnimationVector;

public final class VectorKeyframeInfo {
    public final AnimationVector vectorValue;
    public final Easing easing;

    public VectorKeyframeInfo(AnimationVector vectorValue, Easing easing) {
        this.vectorValue = vectorValue;
        this.easing = easing;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof VectorKeyframeInfo) {
            VectorKeyframeInfo info = (VectorKeyframeInfo) other;
            // Checks.areEqual compares each field, and hashCode uses the same two fields, so equal
            // objects share a hash.
            if (Checks.areEqual(vectorValue, info.vectorValue) && Checks.areEqual(easing, info.easing)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // This is a 31-based mix of both field hashes plus Integer.hashCode(0), which is 0, so
        // both fields must be non-null here.
        int result = vectorValue.hashCode() * 31;
        int combined = (easing.hashCode() + result) * 31;
        return Integer.hashCode(0) + combined;
    }

    @Override
    public final String toString() {
        return "VectorizedKeyframeSpecElementInfo(vectorValue=" + vectorValue + ", easing=" + easing + ", arcMode=ArcMode(value=0))";
    }
}
