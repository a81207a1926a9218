/*
 * Animates a point whose x and y come from two separate float animations, xValue and yValue. i
 * moves both to the given value, stores their results in currentPoint, then calls a() on each
 * entry of the inherited list a. computePoint builds the result from currentPoint, replacing an
 * axis with its evaluator's output when that evaluator is set and its animation has a current
 * keyframe.
 */
package unnamed;

import android.graphics.PointF;

import java.util.Collections;

public final class SplitPointAnimation extends bh0 {
    public final PointF currentPoint;
    public ModuleHolder xEvaluator;
    public final s74 xValue;
    public ModuleHolder yEvaluator;
    public final s74 yValue;

    /**
     * A single instance is reused and returned on every read, so a caller that keeps it sees it
     * change on the next computePoint.
     */
    public final PointF resultPoint;

    @Override
    public final Object e() {
        return computePoint();
    }

    @Override
    public final Object f(d06 keyframe, float f) {
        // The keyframe and float arguments are ignored; the point always comes from the two axis
        // animations.
        return computePoint();
    }

    @Override
    public final void i(float f) {
        this.xValue.i(f);
        this.yValue.i(f);
        float x = ((Float) xValue.e()).floatValue();
        float y = ((Float) yValue.e()).floatValue();
        this.currentPoint.set(x, y);
        for (int i = 0; i < this.a.size(); ++i) {
            ((xg0) this.a.get(i)).a();
        }

    }

    // Combines the x and y values, preferring the evaluators' results where they are set.
    public final PointF computePoint() {
        Float x;
        if (this.xEvaluator != null) {
            bh0 xKeyframeAnimation = this.xValue;
            d06 xKeyframe = xKeyframeAnimation.c.c();
            if (xKeyframe != null) {
                // If the keyframe's h is null, g is passed in both of the first two positions.
                x = (Float) this.xEvaluator.setValues(xKeyframe.g,
                        xKeyframe.h != null ? xKeyframe.h.floatValue() : xKeyframe.g, (Float) xKeyframe.b, (Float) xKeyframe.c, xKeyframeAnimation.c(), xKeyframeAnimation.d(), xKeyframeAnimation.d);
            } else {
                x = null;
            }
        } else {
            x = null;
        }

        Float y;
        if (this.yEvaluator != null) {
            bh0 yKeyframeAnimation = this.yValue;
            d06 yKeyframe = yKeyframeAnimation.c.c();
            if (yKeyframe != null) {
                y = (Float) this.yEvaluator.setValues(yKeyframe.g,
                        yKeyframe.h != null ? yKeyframe.h.floatValue() : yKeyframe.g, (Float) yKeyframe.b, (Float) yKeyframe.c, yKeyframeAnimation.c(), yKeyframeAnimation.d(), yKeyframeAnimation.d);
            } else {
                y = null;
            }
        } else {
            y = null;
        }

        if (x == null) {
            this.resultPoint.set(this.currentPoint.x, 0.0f);
        } else {
            this.resultPoint.set(x.floatValue(), 0.0f);
        }

        if (y == null) {
            this.resultPoint.set(this.resultPoint.x, this.currentPoint.y);
        } else {
            this.resultPoint.set(this.resultPoint.x, y.floatValue());
        }

        return this.resultPoint;
    }

    public SplitPointAnimation(s74 xValue, s74 yValue) {
        super(Collections.EMPTY_LIST);
        this.currentPoint = new PointF();
        this.resultPoint = new PointF();
        this.xValue = xValue;
        this.yValue = yValue;
        // Running i here fills currentPoint from both axis animations before the first read, using
        // the inherited d as the argument.
        this.i(this.d);
    }
}
