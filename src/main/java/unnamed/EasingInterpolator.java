/*
 * Animation interpolator with two curves chosen by type. Type 0 gives a damped cosine that
 * overshoots and settles at 1, and any other type gives a quintic ease-out.
 */
package unnamed;

import android.view.animation.Interpolator;

public final class EasingInterpolator implements Interpolator {
    public final int type;

    public EasingInterpolator(int type) {
        this.type = type;
    }

    @Override
    public final float getInterpolation(float input) {
        switch (this.type) {
            case 0:
                return (float) -(Math.pow(2.718281828459045, -8.0f * input) * Math.cos(input * 12.0f)) + 1.0f;
            default:
                float f = input - 1.0f;

                // Input 0 gives (-1)^5 + 1 = 0 and input 1 gives 1.
                return (f * f * f * f * f) + 1.0f;
        }
    }
}
