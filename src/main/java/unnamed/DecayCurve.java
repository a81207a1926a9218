/*
 * Models a fling deceleration curve scaled by an amplitude and a physical coefficient. sample
 * turns a velocity into a FlingState with travel distance and a duration in milliseconds, both
 * derived from the log value that logTime computes. The kind only affects toString, which prints
 * the two numbers for kind 3. The density constructor sets kind 1 and derives the coefficient, the
 * pair constructor takes both numbers, and the int constructor leaves both at 0.
 */
package unnamed;

public final class DecayCurve {
    public final int kind;
    public float amplitude;
    public float physicalCoeff;

    /**
     * Kind 1. With density.getDensity() of 1, the coefficient is about 51890.
     */
    public DecayCurve(float amplitude, androidx.compose.ui.unit.Density density) {
        this.kind = 1;
        this.amplitude = amplitude;
        float b = density.getDensity();
        float f2 = FlingConstants.decelerationRate;
        this.physicalCoeff = (386.0878f * b * 160.0f) * 0.84f;
    }

    public FlingState sample(float velocity) {
        double logTime = logTime(velocity);
        double rate = FlingConstants.decelerationRate;
        double rateMinusOne = rate - 1.0d;
        double scale = this.amplitude * this.physicalCoeff;
        float distance = (float) (Math.exp(rate / rateMinusOne * logTime) * scale);
        // Computes e^(logTime/(rate-1)) seconds, times 1000 to give milliseconds, truncated to a
        // long.
        long duration = (long) (Math.exp(logTime / rateMinusOne) * 1000.0d);
        return new FlingState(velocity, distance, duration);
    }

    public double logTime(float velocity) {
        // The sign of the velocity is dropped; a velocity of 0 gives log(0), which is negative
        // infinity.
        return Math.log(((double) (Math.abs(velocity) * 0.35f)) / ((double) (this.amplitude * this.physicalCoeff)));
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 3:
                return "(" + this.amplitude + ", " + this.physicalCoeff + ')';
            default:
                return super.toString();
        }
    }

    public DecayCurve(float amplitude, float physicalCoeff) {
        this.kind = 3;
        this.amplitude = amplitude;
        this.physicalCoeff = physicalCoeff;
    }

    public DecayCurve(int kind) {
        this.kind = kind;
    }
}
