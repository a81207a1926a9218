package unnamed;

/**
 * One Euro filter for one landmark coordinate: the value is low-passed with a cutoff that rises with
 * its filtered speed. Values come in frame-relative units, the time step in seconds. The first value
 * after creation or a reset (initialized false) passes through unchanged.
 * The tree gives no parameters; these are the filter's reference defaults.
 */
public final class LowPassFilter {
    private static final float MIN_CUTOFF = 1.0f;
    private static final float BETA = 0.0f;
    private static final float DERIVATIVE_CUTOFF = 1.0f;

    public boolean initialized;
    public float previousValue;
    public float previousDerivative;
    public float previousRaw;

    public float filter(float value, float timeDeltaSec) {
        if (!initialized) {
            initialized = true;
            previousValue = value;
            previousDerivative = 0.0f;
            previousRaw = value;
            return value;
        }
        float derivative = (value - previousRaw) / timeDeltaSec;
        previousDerivative = smooth(derivative, previousDerivative, alpha(DERIVATIVE_CUTOFF, timeDeltaSec));
        float cutoff = MIN_CUTOFF + BETA * Math.abs(previousDerivative);
        previousValue = smooth(value, previousValue, alpha(cutoff, timeDeltaSec));
        previousRaw = value;
        return previousValue;
    }

    private static float alpha(float cutoff, float timeDeltaSec) {
        float tau = (float) (1.0 / (2.0 * Math.PI * cutoff));
        return 1.0f / (1.0f + tau / timeDeltaSec);
    }

    private static float smooth(float value, float previous, float alpha) {
        return alpha * value + (1.0f - alpha) * previous;
    }
}
