package unnamed;

/** Constants of the fling decay that DecayCurve and SharedStateHolder compute with. */
public final class FlingConstants {
    /** ln(0.78) / ln(0.9), about 2.358. */
    public static final float decelerationRate = (float) (Math.log(0.78d) / Math.log(0.9d));

    private FlingConstants() {
    }
}
