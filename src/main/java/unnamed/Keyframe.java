/*
 * Holds one animation segment: a start and end value with optional interpolators, spanning
 * startFrame to endFrame in composition frames. getStartProgress and getEndProgress turn those
 * frames into fractions of the composition's frame range. Each is computed on first call and
 * cached in a field that starts at Float.MIN_VALUE, which marks it as not yet computed. Without a
 * composition the segment covers 0 to 1.
 */
package unnamed;

import android.graphics.PointF;
import android.view.animation.Interpolator;

public class Keyframe {
    public final float startFrame;
    /**
     * Null means the segment runs to the composition's end, which gives an end progress of 1.
     */
    public Float endFrame;
    public final AnimationComposition composition;
    public float startProgress;
    public float endProgress;
    public final Interpolator xInterpolator;
    public final Interpolator yInterpolator;
    public final Interpolator interpolator;
    public final Object startValue;
    public Object endValue;
    public PointF startControlPoint;
    public PointF endControlPoint;

    public float startValueFloat = -3.9876458E6f;
    public float endValueFloat = -3.9876458E6f;

    public int startValueInt = 784923401;
    public int endValueInt = 784923401;

    /**
     * Static value: start and end are the same object, and because there is no composition,
     * progress reads 0 to 1.
     */
    public Keyframe(Object obj) {
        this.startProgress = Float.MIN_VALUE;
        this.endProgress = Float.MIN_VALUE;
        this.startControlPoint = null;
        this.endControlPoint = null;
        this.composition = null;
        this.startValue = obj;
        this.endValue = obj;
        this.interpolator = null;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = Float.MIN_VALUE;
        this.endFrame = Float.MAX_VALUE;
    }

    public Keyframe(AnimationComposition animationComposition, Object obj, Object obj2, Interpolator interpolator, Interpolator interpolator2, Interpolator interpolator3, float f, Float f2) {
        this.startProgress = Float.MIN_VALUE;
        this.endProgress = Float.MIN_VALUE;
        this.startControlPoint = null;
        this.endControlPoint = null;
        this.composition = animationComposition;
        this.startValue = obj;
        this.endValue = obj2;
        this.interpolator = interpolator;
        this.xInterpolator = interpolator2;
        this.yInterpolator = interpolator3;
        this.startFrame = f;
        this.endFrame = f2;
    }

    public Keyframe(AnimationComposition animationComposition, Object obj, Object obj2, Interpolator interpolator, float f, Float f2) {
        this.startProgress = Float.MIN_VALUE;
        this.endProgress = Float.MIN_VALUE;
        this.startControlPoint = null;
        this.endControlPoint = null;
        this.composition = animationComposition;
        this.startValue = obj;
        this.endValue = obj2;
        this.interpolator = interpolator;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = f;
        this.endFrame = f2;
    }

    /**
     * endFrame is left null here, so getEndProgress reports 1 for this segment.
     */
    public Keyframe(AnimationComposition animationComposition, Object obj, Object obj2, Interpolator xInterpolator, Interpolator yInterpolator, float f) {
        this.startProgress = Float.MIN_VALUE;
        this.endProgress = Float.MIN_VALUE;
        this.startControlPoint = null;
        this.endControlPoint = null;
        this.composition = animationComposition;
        this.startValue = obj;
        this.endValue = obj2;
        this.interpolator = null;
        this.xInterpolator = xInterpolator;
        this.yInterpolator = yInterpolator;
        this.startFrame = f;
        this.endFrame = null;
    }

    /**
     * Like the single-value constructor, but with distinct start and end values and no
     * interpolators.
     */
    public Keyframe(KeyframeValue startValue, KeyframeValue endValue) {
        this.startProgress = Float.MIN_VALUE;
        this.endProgress = Float.MIN_VALUE;
        this.startControlPoint = null;
        this.endControlPoint = null;
        this.composition = null;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = null;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = Float.MIN_VALUE;
        this.endFrame = Float.MAX_VALUE;
    }

    public final float getEndProgress() {
        if (this.composition == null) {
            return 1.0f;
        } else if (this.endProgress == Float.MIN_VALUE) {
            if (this.endFrame == null) {
                this.endProgress = 1.0f;
            } else {
                // Example: with composition frames 0 to 100, startFrame 25 and endFrame 50, this
                // gives 0.25 + 25 / 100 = 0.5; calling getStartProgress here also fills its cache.
                this.endProgress = (float) (getStartProgress() + (double) (this.endFrame.floatValue() - this.startFrame) / (this.composition.endFrame - this.composition.startFrame));
            }
            return this.endProgress;
        } else {
            return this.endProgress;
        }
    }

    public final float getStartProgress() {
        if (this.composition == null) {
            return 0.0f;
        } else if (this.startProgress == Float.MIN_VALUE) {
            float compositionStart = this.composition.startFrame;
            // Example: with composition frames 10 to 110 and startFrame 35, this gives (35 - 10) /
            // 100 = 0.25. If the composition's start and end frames are equal, the float division
            // yields infinity or NaN instead of throwing.
            this.startProgress = (this.startFrame - compositionStart) / (this.composition.endFrame - compositionStart);
            return this.startProgress;
        } else {
            return this.startProgress;
        }
    }

    /**
     * True for keyframes made by the Object and KeyframeValue constructors, and for any keyframe
     * built with all three interpolators null.
     */
    public final boolean hasNoInterpolator() {
        return this.interpolator == null && this.xInterpolator == null && this.yInterpolator == null;
    }

    @Override
    public final String toString() {
        return "Keyframe{startValue=" + this.startValue + ", endValue=" + this.endValue + ", startFrame=" + this.startFrame + ", endFrame=" + this.endFrame + ", interpolator=" + this.interpolator + '}';
    }
}
