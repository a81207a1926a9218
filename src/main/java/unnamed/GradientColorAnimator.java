/*
 * Animates a three-stop GradientDrawable from a ValueAnimator. On each frame it reads the animated
 * fraction and blends each stop with its neighbour in the cycle first, second, third, first
 * through ShaderSourceUtil.evaluateColor and the stored ArgbEvaluator. It then installs the three
 * results as the drawable's colors. All inputs are fixed at construction, so one instance
 * describes one color cycle for the animator that calls it. The variant field picks a switch
 * branch, and every branch performs the same computation.
 */
package unnamed;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.graphics.drawable.GradientDrawable;

public final class GradientColorAnimator implements ValueAnimator.AnimatorUpdateListener {

    /**
     * Selects the branch in onAnimationUpdate. Values 0 to 14 have their own case, and any other
     * value, including negatives, goes to default.
     */
    public final int variant;
    /**
     * Passed through unchanged to every evaluateColor call. The instance comes from the caller and
     * is not created here.
     */
    public final ArgbEvaluator evaluator;
    /**
     * The three gradient inputs in cycle order. Each is blended with the next one, and the third
     * wraps around to the first.
     */
    public final int firstColor;
    /**
     * Blended with firstColor for the start stop and with thirdColor for the middle stop.
     */
    public final int secondColor;
    /**
     * Blended with secondColor for the middle stop and with firstColor for the end stop.
     */
    public final int thirdColor;
    /**
     * Receives a new three-element color array on every update. The reference is supplied by the
     * caller and is only written to here.
     */
    public final GradientDrawable drawable;

    /**
     * Stores the arguments as given, with no checks. Note that variant is the last parameter even
     * though it is the first field, so the four trailing ints must be passed in the order of the
     * three colors, the drawable, then variant.
     */
    public GradientColorAnimator(ArgbEvaluator argbEvaluator, int firstColor, int secondColor, int thirdColor, GradientDrawable gradientDrawable, int variant) {
        this.variant = variant;
        this.evaluator = argbEvaluator;
        this.firstColor = firstColor;
        this.secondColor = secondColor;
        this.thirdColor = thirdColor;
        this.drawable = gradientDrawable;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.variant) {
            case 0: {
                // getAnimatedFraction returns the fraction used for the current frame after
                // interpolation, so an overshooting interpolator can pass values outside 0 to 1 to
                // evaluateColor.
                float fraction = valueAnimator.getAnimatedFraction();
                // The cast expects evaluateColor to return an Integer. A null result would throw
                // when intValue is called below.
                Integer start = (Integer) ShaderSourceUtil.evaluateColor(this.secondColor, this.evaluator, fraction, this.firstColor);
                // In each of the three calls the later color of the pair comes first and the
                // earlier one last. Swapping the arguments in one call changes only that stop's
                // direction.
                Integer middle = (Integer) ShaderSourceUtil.evaluateColor(this.thirdColor, this.evaluator, fraction, this.secondColor);
                // The end stop blends thirdColor with firstColor, which closes the cycle so that
                // the end stop and the start stop both take firstColor as an input.
                Integer end = (Integer) ShaderSourceUtil.evaluateColor(this.firstColor, this.evaluator, fraction, this.thirdColor);
                // A fresh array is built on every frame. setColors takes the stops in array order,
                // so start, middle and end become the gradient's first, centre and last colors.
                this.drawable.setColors(new int[]{start.intValue(), middle.intValue(), end.intValue()});
                break;
            }
            case 1: {
                // The branches share no code, so a change to the blend must be made in each case
                // and in default.
                float fraction = valueAnimator.getAnimatedFraction();
                Integer start = (Integer) ShaderSourceUtil.evaluateColor(this.secondColor, this.evaluator, fraction, this.firstColor);
                Integer middle = (Integer) ShaderSourceUtil.evaluateColor(this.thirdColor, this.evaluator, fraction, this.secondColor);
                Integer end = (Integer) ShaderSourceUtil.evaluateColor(this.firstColor, this.evaluator, fraction, this.thirdColor);
                this.drawable.setColors(new int[]{start.intValue(), middle.intValue(), end.intValue()});
                break;
            }
            case 2: {
                float fraction = valueAnimator.getAnimatedFraction();
                Integer start = (Integer) ShaderSourceUtil.evaluateColor(this.secondColor, this.evaluator, fraction, this.firstColor);
                Integer middle = (Integer) ShaderSourceUtil.evaluateColor(this.thirdColor, this.evaluator, fraction, this.secondColor);
                Integer end = (Integer) ShaderSourceUtil.evaluateColor(this.firstColor, this.evaluator, fraction, this.thirdColor);
                this.drawable.setColors(new int[]{start.intValue(), middle.intValue(), end.intValue()});
                break;
            }
            case 3: {
                float fraction = valueAnimator.getAnimatedFraction();
                Integer start = (Integer) ShaderSourceUtil.evaluateColor(this.secondColor, this.evaluator, fraction, this.firstColor);
                Integer middle = (Integer) ShaderSourceUtil.evaluateColor(this.thirdColor, this.evaluator, fraction, this.secondColor);
                Integer end = (Integer) ShaderSourceUtil.evaluateColor(this.firstColor, this.evaluator, fraction, this.thirdColor);
                this.drawable.setColors(new int[]{start.intValue(), middle.intValue(), end.intValue()});
                break;
            }
            case 4: {
                float fraction = valueAnimator.getAnimatedFraction();
                Integer start = (Integer) ShaderSourceUtil.evaluateColor(this.secondColor, this.evaluator, fraction, this.firstColor);
                Integer middle = (Integer) ShaderSourceUtil.evaluateColor(this.thirdColor, this.evaluator, fraction, this.secondColor);
                Integer end = (Integer) ShaderSourceUtil.evaluateColor(this.firstColor, this.evaluator, fraction, this.thirdColor);
                this.drawable.setColors(new int[]{start.intValue(), middle.intValue(), end.intValue()});
                break;
            }
            case 5: {
                float fraction = valueAnimator.getAnimatedFraction();
                Integer start = (Integer) ShaderSourceUtil.evaluateColor(this.secondColor, this.evaluator, fraction, this.firstColor);
                Integer middle = (Integer) ShaderSourceUtil.evaluateColor(this.thirdColor, this.evaluator, fraction, this.secondColor);
                Integer end = (Integer) ShaderSourceUtil.evaluateColor(this.firstColor, this.evaluator, fraction, this.thirdColor);
                this.drawable.setColors(new int[]{start.intValue(), middle.intValue(), end.intValue()});
                break;
            }
            case 6: {
                float fraction = valueAnimator.getAnimatedFraction();
                Integer start = (Integer) ShaderSourceUtil.evaluateColor(this.secondColor, this.evaluator, fraction, this.firstColor);
                Integer middle = (Integer) ShaderSourceUtil.evaluateColor(this.thirdColor, this.evaluator, fraction, this.secondColor);
                Integer end = (Integer) ShaderSourceUtil.evaluateColor(this.firstColor, this.evaluator, fraction, this.thirdColor);
                this.drawable.setColors(new int[]{start.intValue(), middle.intValue(), end.intValue()});
                break;
            }
            case 7: {
                float fraction = valueAnimator.getAnimatedFraction();
                Integer start = (Integer) ShaderSourceUtil.evaluateColor(this.secondColor, this.evaluator, fraction, this.firstColor);
                Integer middle = (Integer) ShaderSourceUtil.evaluateColor(this.thirdColor, this.evaluator, fraction, this.secondColor);
                Integer end = (Integer) ShaderSourceUtil.evaluateColor(this.firstColor, this.evaluator, fraction, this.thirdColor);
                this.drawable.setColors(new int[]{start.intValue(), middle.intValue(), end.intValue()});
                break;
            }
            case 8: {
                float fraction = valueAnimator.getAnimatedFraction();
                Integer start = (Integer) ShaderSourceUtil.evaluateColor(this.secondColor, this.evaluator, fraction, this.firstColor);
                Integer middle = (Integer) ShaderSourceUtil.evaluateColor(this.thirdColor, this.evaluator, fraction, this.secondColor);
                Integer end = (Integer) ShaderSourceUtil.evaluateColor(this.firstColor, this.evaluator, fraction, this.thirdColor);
                this.drawable.setColors(new int[]{start.intValue(), middle.intValue(), end.intValue()});
                break;
            }
            case 9: {
                float fraction = valueAnimator.getAnimatedFraction();
                Integer start = (Integer) ShaderSourceUtil.evaluateColor(this.secondColor, this.evaluator, fraction, this.firstColor);
                Integer middle = (Integer) ShaderSourceUtil.evaluateColor(this.thirdColor, this.evaluator, fraction, this.secondColor);
                Integer end = (Integer) ShaderSourceUtil.evaluateColor(this.firstColor, this.evaluator, fraction, this.thirdColor);
                this.drawable.setColors(new int[]{start.intValue(), middle.intValue(), end.intValue()});
                break;
            }
            case 10: {
                float fraction = valueAnimator.getAnimatedFraction();
                Integer start = (Integer) ShaderSourceUtil.evaluateColor(this.secondColor, this.evaluator, fraction, this.firstColor);
                Integer middle = (Integer) ShaderSourceUtil.evaluateColor(this.thirdColor, this.evaluator, fraction, this.secondColor);
                Integer end = (Integer) ShaderSourceUtil.evaluateColor(this.firstColor, this.evaluator, fraction, this.thirdColor);
                this.drawable.setColors(new int[]{start.intValue(), middle.intValue(), end.intValue()});
                break;
            }
            case 11: {
                float fraction = valueAnimator.getAnimatedFraction();
                Integer start = (Integer) ShaderSourceUtil.evaluateColor(this.secondColor, this.evaluator, fraction, this.firstColor);
                Integer middle = (Integer) ShaderSourceUtil.evaluateColor(this.thirdColor, this.evaluator, fraction, this.secondColor);
                Integer end = (Integer) ShaderSourceUtil.evaluateColor(this.firstColor, this.evaluator, fraction, this.thirdColor);
                this.drawable.setColors(new int[]{start.intValue(), middle.intValue(), end.intValue()});
                break;
            }
            case 12: {
                float fraction = valueAnimator.getAnimatedFraction();
                Integer start = (Integer) ShaderSourceUtil.evaluateColor(this.secondColor, this.evaluator, fraction, this.firstColor);
                Integer middle = (Integer) ShaderSourceUtil.evaluateColor(this.thirdColor, this.evaluator, fraction, this.secondColor);
                Integer end = (Integer) ShaderSourceUtil.evaluateColor(this.firstColor, this.evaluator, fraction, this.thirdColor);
                this.drawable.setColors(new int[]{start.intValue(), middle.intValue(), end.intValue()});
                break;
            }
            case 13: {
                float fraction = valueAnimator.getAnimatedFraction();
                Integer start = (Integer) ShaderSourceUtil.evaluateColor(this.secondColor, this.evaluator, fraction, this.firstColor);
                Integer middle = (Integer) ShaderSourceUtil.evaluateColor(this.thirdColor, this.evaluator, fraction, this.secondColor);
                Integer end = (Integer) ShaderSourceUtil.evaluateColor(this.firstColor, this.evaluator, fraction, this.thirdColor);
                this.drawable.setColors(new int[]{start.intValue(), middle.intValue(), end.intValue()});
                break;
            }
            case 14: {
                float fraction = valueAnimator.getAnimatedFraction();
                Integer start = (Integer) ShaderSourceUtil.evaluateColor(this.secondColor, this.evaluator, fraction, this.firstColor);
                Integer middle = (Integer) ShaderSourceUtil.evaluateColor(this.thirdColor, this.evaluator, fraction, this.secondColor);
                Integer end = (Integer) ShaderSourceUtil.evaluateColor(this.firstColor, this.evaluator, fraction, this.thirdColor);
                this.drawable.setColors(new int[]{start.intValue(), middle.intValue(), end.intValue()});
                break;
            }
            // Any variant outside 0 to 14 lands here and still updates the drawable, so an
            // unexpected value does not leave the gradient frozen.
            default: {
                float fraction = valueAnimator.getAnimatedFraction();
                Integer start = (Integer) ShaderSourceUtil.evaluateColor(this.secondColor, this.evaluator, fraction, this.firstColor);
                Integer middle = (Integer) ShaderSourceUtil.evaluateColor(this.thirdColor, this.evaluator, fraction, this.secondColor);
                Integer end = (Integer) ShaderSourceUtil.evaluateColor(this.firstColor, this.evaluator, fraction, this.thirdColor);
                this.drawable.setColors(new int[]{start.intValue(), middle.intValue(), end.intValue()});
                break;
            }
        }
    }
}
