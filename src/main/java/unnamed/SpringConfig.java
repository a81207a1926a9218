package unnamed;

/**
 * Smooths one tracked value over time (a one-euro filter): a low-pass whose cutoff rises with the
 * value's speed, so slow drift is damped and fast moves follow with little lag. The first step
 * takes the value as it comes.
 */
public final class SpringConfig {
    public final float minCutoff;
    public final float beta;
    public final float derivativeCutoff;
    public boolean started;
    public float value;
    public float derivative;

    public SpringConfig(float minCutoff, float beta, float derivativeCutoff) {
        this.minCutoff = minCutoff;
        this.beta = beta;
        this.derivativeCutoff = derivativeCutoff;
    }

    /** Moves toward target over dt seconds and returns the smoothed value. */
    public final float step(float target, float dt) {
        if (!this.started) {
            this.started = true;
            this.value = target;
            this.derivative = 0.0f;
            return target;
        }
        this.derivative += alpha(this.derivativeCutoff, dt) * ((target - this.value) / dt - this.derivative);
        float cutoff = this.minCutoff + this.beta * Math.abs(this.derivative);
        this.value += alpha(cutoff, dt) * (target - this.value);
        return this.value;
    }

    private static float alpha(float cutoff, float dt) {
        float tau = (float) (1.0d / (6.283185307179586d * cutoff));
        return 1.0f / ((tau / dt) + 1.0f);
    }
}
