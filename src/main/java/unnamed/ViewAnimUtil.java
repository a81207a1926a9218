package unnamed;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;

/**
 * Utility class for animating a View with a scale and fade-out effect.
 */
public abstract class ViewAnimUtil {

    /**
     * Creates an animation that scales and fades out the view.
     *
     * @param view The view to animate.
     * @param delay The start delay of the animation in milliseconds.
     * @return The configured ObjectAnimator.
     */
    public static final ObjectAnimator createPulseAnimator(View view, long delay) {
        // Animates toward scaleX 1.3, scaleY 1.8 and alpha 0. No start values are given, so it
        // begins from the view's current state.
        ObjectAnimator anim = ObjectAnimator.ofPropertyValuesHolder(
                view,
                PropertyValuesHolder.ofFloat("scaleX", 1.3f),
                PropertyValuesHolder.ofFloat("scaleY", 1.8f),
                PropertyValuesHolder.ofFloat("alpha", 0.0f)
        );
        anim.setDuration(600);
        // The 600 ms run begins after this delay. The caller must still call start().
        anim.setStartDelay(delay);
        return anim;
    }

    public static boolean isActive;
    public static String pendingText;
    public static String lastLabel;
    public static String lastSummary;
    public static float lastScale = -1.0F;
    public static float lastProgress;

    static {
        // The strings start empty rather than null.
        pendingText = "";
        lastLabel = "";
        lastSummary = "";
    }
}
