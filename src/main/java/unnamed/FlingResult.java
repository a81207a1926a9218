/*
 * An immutable pair of distance and velocity coefficients with value equality. equals uses
 * Float.compare, so NaN matches NaN and 0.0f differs from -0.0f, which agrees with the
 * Float.hashCode values that hashCode combines.
 */
package unnamed;

public final class FlingResult {

    public final float distanceCoefficient;
    public final float velocityCoefficient;

    public FlingResult(float distanceCoefficient, float velocityCoefficient) {
        this.distanceCoefficient = distanceCoefficient;
        this.velocityCoefficient = velocityCoefficient;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FlingResult)) return false;
        FlingResult that = (FlingResult) o;
        return Float.compare(that.distanceCoefficient, distanceCoefficient) == 0
                && Float.compare(that.velocityCoefficient, velocityCoefficient) == 0;
    }

    @Override
    public int hashCode() {
        // Combines the two hashes as 31 times the distance hash plus the velocity hash.
        int result = Float.hashCode(distanceCoefficient);
        result = 31 * result + Float.hashCode(velocityCoefficient);
        return result;
    }

    @Override
    public String toString() {
        return "FlingResult(distanceCoefficient=" + distanceCoefficient + ", velocityCoefficient="
                + velocityCoefficient + ')';
    }
}
