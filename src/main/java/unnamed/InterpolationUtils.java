/*
 * Shared interpolator instances plus small helpers that blend floats and ints by a fraction.
 */
package unnamed;

import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

public abstract class InterpolationUtils {
    public static final LinearInterpolator linearInterpolator = new LinearInterpolator();
    public static final CurveInterpolator startInterpolator = new CurveInterpolator(1);
    public static final CurveInterpolator endInterpolator = new CurveInterpolator(0);
    public static final CurveInterpolator middleInterpolator = new CurveInterpolator(CurveInterpolator.DEFAULT_MODE);
    public static final DecelerateInterpolator decelerateInterpolator = new DecelerateInterpolator();

    public static float lerp(float start, float end, float fraction) {
        return GlHelper.interpolate(end, start, fraction, start);
    }

    public static float lerpClamped(float start, float end, float rangeStart, float rangeEnd, float value) {
        // Values outside the range clamp to the ends, which also keeps an empty range (rangeStart
        // equal to rangeEnd) from dividing by zero; for 0 to 10 over 2..6, a value of 4 gives
        // fraction 0.5.
        if (value <= rangeStart) {
            return start;
        }
        if (value >= rangeEnd) {
            return end;
        }
        float fraction = (value - rangeStart) / (rangeEnd - rangeStart);
        return lerp(start, end, fraction);
    }

    public static int lerpInt(int start, float fraction, int end) {
        // Math.round rounds halves up: start 10, end 20 and fraction 0.25 give round(2.5) = 3, so
        // 13.
        return Math.round(fraction * (end - start)) + start;
    }
}
