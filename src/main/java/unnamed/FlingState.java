package unnamed;

/** One fling as DecayCurve.sample gives it: start velocity, distance travelled, duration in ms. */
public final class FlingState {
    public final float initialVelocity;
    public final float distance;
    public final long duration;

    public FlingState(float initialVelocity, float distance, long duration) {
        this.initialVelocity = initialVelocity;
        this.distance = distance;
        this.duration = duration;
    }
}
