/*
 * Shares motion presets: a standard cubic-bezier easing (0.4, 0, 0.2, 1) and a default spring
 * object. The static block also builds two more easings and does not keep them.
 */
package unnamed;

public abstract class MotionDefaults2 {
    public static final androidx.compose.animation.core.CubicBezierEasing StandardEasing = new androidx.compose.animation.core.CubicBezierEasing(0.4f, 0.0f, 0.2f, 1.0f);
    public static final TaskDispatcher4 DefaultSpring;

    static {
        new androidx.compose.animation.core.CubicBezierEasing(0.0f, 0.0f, 0.2f, 1.0f);
        new androidx.compose.animation.core.CubicBezierEasing(0.4f, 0.0f, 1.0f, 1.0f);
        DefaultSpring = new TaskDispatcher4(5);
    }
}
