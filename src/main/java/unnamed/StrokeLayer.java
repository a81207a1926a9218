/*
 * Stroke drawing layer whose paint colour follows an animated colour channel. The constructor maps
 * the spec's cap and join codes to Paint values for the base stroke. It then registers the colour
 * animation with this object as listener and adds it to the draw layer. Each draw copies the
 * animation's current colour, plus an optional colour-filter tween, into the paint before the base
 * stroke draws. applyProperty lets callers attach a callback to the colour channel or supply a
 * colour-filter source, which replaces any earlier filter tween on the layer.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;

public final class StrokeLayer
extends BaseStroke {
    public final DrawLayer layer;
    public final ColorAnimation colorAnimation;
    public final String name;
    public final boolean hidden;
    /**
     * Null until a COLOR_FILTER property is applied; draw skips the filter while it is null.
     */
    public StaticTween colorFilterAnimation;

    public StrokeLayer(Presenter presenter, DrawLayer drawLayer, StrokeSpec strokeSpec) {
        super(presenter, drawLayer, StrokeLayer.capOf(strokeSpec.capType), StrokeLayer.joinOf(strokeSpec.joinType), strokeSpec.miterLimit, strokeSpec.opacity, strokeSpec.width, strokeSpec.dashes, strokeSpec.dashOffset);
        this.layer = drawLayer;
        this.name = strokeSpec.name;
        this.hidden = strokeSpec.hidden;
        AnimationChannel animation = strokeSpec.color.createAnimation();
        this.colorAnimation = (ColorAnimation) animation;
        // The channel reports to this stroke and is also added to the draw layer alongside that
        // layer's other animations.
        animation.addListener(this);
        drawLayer.addAnimation(animation);
    }

    private static Paint.Cap capOf(int n) {
        // Codes go through GlHelper.ordinalOf: 0 gives BUTT, 1 gives ROUND, and anything else
        // gives SQUARE.
        switch (GlHelper.ordinalOf(n)) {
            default: {
                return Paint.Cap.SQUARE;
            }
            case 1: {
                return Paint.Cap.ROUND;
            }
            case 0: 
        }
        return Paint.Cap.BUTT;
    }

    private static Paint.Join joinOf(int n) {
        // 0 gives MITER, 1 gives ROUND, 2 gives BEVEL, and any other ordinal yields null, which
        // the base stroke receives as is.
        switch (GlHelper.ordinalOf(n)) {
            default: {
                return null;
            }
            case 2: {
                return Paint.Join.BEVEL;
            }
            case 1: {
                return Paint.Join.ROUND;
            }
            case 0: 
        }
        return Paint.Join.MITER;
    }

    @Override
    public final void draw(Canvas canvas, Matrix matrix, int n, ShadowStyle shadowStyle) {
        // A hidden stroke draws nothing at all, since super.draw is never reached.
        if (this.hidden) {
            return;
        }
        ColorAnimation colorAnimation = this.colorAnimation;
        // The colour is recomputed on every draw from the current keyframe and the progress, so
        // the paint reflects the animation's latest state.
        int n2 = colorAnimation.colorAt(colorAnimation.keyframes.current(), colorAnimation.progress());
        Paint paint2 = this.paint;
        paint2.setColor(n2);
        StaticTween tween = this.colorFilterAnimation;
        if (tween != null) {
            // The cast throws if the tween's value is not a ColorFilter.
            paint2.setColorFilter((ColorFilter)tween.value());
        }
        super.draw(canvas, matrix, n, shadowStyle);
    }

    @Override
    public final void applyProperty(ModuleHolder moduleHolder, Object object) {
        super.applyProperty(moduleHolder, object);
        PointF point = LayerProperties.POINT;
        // A boxed 2 comes from Integer's small-value cache, so the identity check below matches
        // callers that pass an autoboxed 2.
        Integer colorProperty = 2;
        AnimationChannel animation = this.colorAnimation;
        // property keys are matched by identity
        if (object == colorProperty) {
            animation.setCallback(moduleHolder);
            return;
        }
        if (object == LayerProperties.COLOR_FILTER) {
            StaticTween tween = this.colorFilterAnimation;
            DrawLayer drawLayer = this.layer;
            // The previous filter tween is removed from the layer first, so only one filter tween
            // per stroke stays registered there.
            if (tween != null) {
                drawLayer.removeAnimation(tween);
            }
            (this.colorFilterAnimation = new StaticTween(moduleHolder, null)).addListener(this);
            // The new tween is built from moduleHolder and listens back to this stroke, like the
            // colour channel does.
            drawLayer.addAnimation(this.colorFilterAnimation);
        }
    }

    @Override
    public final String getName() {
        return this.name;
    }
}
