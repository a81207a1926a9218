/*
 * Represents a white point by its chromaticity x and y, compared by exact float value, and
 * converts it to XYZ with Y set to 1.
 */
package unnamed;

public final class WhitePoint {
    public final float x;
    public final float y;

    public final float[] toXYZ() {
        float f = this.y;
        // X = x/y and Z = (1-x-y)/y; x=0.3127, y=0.329 gives about 0.9505, 1, 1.089, while y=0
        // yields infinite or NaN values.
        return new float[]{this.x / f, 1.0f, ((1.0f - this.x) - f) / f};
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WhitePoint)) {
            return false;
        }
        WhitePoint whitePoint = (WhitePoint) obj;
        // Float.compare counts NaN equal to itself and 0.0 unequal to -0.0, consistent with
        // Float.hashCode.
        if (Float.compare(this.x, whitePoint.x) != 0) {
            return false;
        }
        return Float.compare(this.y, whitePoint.y) == 0;
    }

    public final int hashCode() {
        return Float.hashCode(this.y) + Float.hashCode(this.x) * 31;
    }

    public WhitePoint(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public final String toString() {
        return Strings2.appendAndClose(new StringBuilder("WhitePoint(x=").append(this.x).append(""), this.y, ')');
    }
}
