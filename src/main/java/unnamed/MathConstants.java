package unnamed;

public abstract class MathConstants {
    public static final float SCALE_STEP = 0.125f / 18.0f;
}
