/*
 * Draws a round color swatch: either a filled circle in the current color, or, when a drawable is
 * set, that drawable inset by half the border width. It can then add a darker inner dot and a
 * border ring. The constructor reads the color, border color, drawable and the two flags from XML
 * attributes, falls back to fixed defaults, and builds both paints once. The active and changed
 * flags live in observable properties keyed by entries of the static reference array, so each
 * getter and setter must pass the matching index. onDraw reads the flags and color fresh on every
 * pass and sizes every circle from the padded measured size.
 */
package com.norrebex.gradient.photo.ui.core.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import unnamed.DensityUtils;
import unnamed.Styleable;
import unnamed.ViewProperties;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.properties.ObservableProperty;
import kotlin.reflect.KProperty;

public final class ColorCircleView extends View {

    /**
     * Index 0 identifies the active flag and index 1 the changed flag; the accessors below pass
     * these to the observable delegates, so the order must match them.
     */
    public static final KProperty[] propertyRefs = {
            (new MutablePropertyReference1Impl(ColorCircleView.class, "active", "getActive()Z", 0)),
            (new MutablePropertyReference1Impl(ColorCircleView.class, "changed", "getChanged()Z", 0))
    };

    public final ObservableProperty activeState;

    public final ObservableProperty changedState;

    public final int borderWidth;

    public int circleColor;

    public final Paint circlePaint;

    public final Paint circleBorderPaint;

    public Drawable circleDrawable;

    public static final int defaultCircleColor = Color.parseColor("#FF0000");

    public static final int defaultBorderColor = Color.parseColor("#FFFFFF");

    public static final int defaultBorderWidth = DensityUtils.dpToPx(2);

    public ColorCircleView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        this.circleColor = defaultCircleColor;
        this.borderWidth = defaultBorderWidth;
        int borderColor = defaultBorderColor;
        // Both flags start false, and the delegates must exist before the attribute block below
        // calls getActive and setActive.
        this.activeState = ViewProperties.observable(this, false);
        this.changedState = ViewProperties.observable(this, false);
        if (attrs != null) {
            TypedArray array = context.obtainStyledAttributes(attrs, Styleable.ColorCircleView, 0, 0);
            this.circleColor = array.getColor(Styleable.ColorCircleView_chv_circleColor, this.circleColor);
            borderColor = array.getColor(Styleable.ColorCircleView_chv_circleBorderColor, borderColor);
            this.circleDrawable = array.getDrawable(Styleable.ColorCircleView_chv_circleDrawable);
            // The current value is passed as the attribute default, so a missing attribute leaves
            // the flag false.
            this.setActive(array.getBoolean(Styleable.ColorCircleView_chv_active, this.getActive()));
            this.setChanged(array.getBoolean(Styleable.ColorCircleView_chv_changed, this.getChanged()));
            // After recycling, the TypedArray goes back to the framework and must not be read
            // again.
            array.recycle();
        }

        // Flag 1 is Paint.ANTI_ALIAS_FLAG, which smooths the circle edges.
        this.circlePaint = new Paint(1);
        this.circlePaint.setStyle(Paint.Style.FILL);
        this.circlePaint.setColor(this.circleColor);
        this.circlePaint.setStrokeWidth((float)this.borderWidth);
        this.circleBorderPaint = new Paint(1);
        this.circleBorderPaint.setStyle(Paint.Style.STROKE);
        this.circleBorderPaint.setColor(borderColor);
        this.circleBorderPaint.setStrokeWidth((float)this.borderWidth);
    }

    public final boolean getActive() {
        ObservableProperty state = this.activeState;
        return (Boolean) state.getValue(this, propertyRefs[0]);
    }

    public final void setActive(boolean active) {
        this.activeState.setValue(this, propertyRefs[0], active);
    }

    public final boolean getChanged() {
        ObservableProperty state = this.changedState;
        return (Boolean) state.getValue(this, propertyRefs[1]);
    }

    public final void setChanged(boolean changed) {
        this.changedState.setValue(this, propertyRefs[1], changed);
    }

    /**
     * Only the field changes here; onDraw copies circleColor into circlePaint at the start of each
     * pass, so the new color shows on the redraw that invalidate schedules.
     */
    public final void setColor(int color) {
        this.circleColor = color;
        this.invalidate();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerX = (float)canvas.getWidth() / 2.0F;
        float centerY = (float)canvas.getHeight() / 2.0F;
        this.circlePaint.setColor(this.circleColor);
        Drawable drawable = this.circleDrawable;
        int strokeWidth = this.borderWidth;
        if (drawable != null) {
            // The inset uses integer division, so an odd border rounds down: a 5px border insets
            // the drawable by 2px on each side.
            drawable.setBounds(strokeWidth / 2, strokeWidth / 2, canvas.getWidth() - strokeWidth / 2, canvas.getHeight() - strokeWidth / 2);
            drawable.draw(canvas);
        } else {
            float circleSize = this.getCircleSize();
            canvas.drawCircle(centerX, centerY, circleSize, this.circlePaint);
        }

        // A changed color is marked with a smaller dot in a darker shade of the circle color
        if (this.getChanged()) {
            // Alpha is kept and each RGB channel is scaled by 0.7 and truncated: 0xFFFF0000 gives
            // red 178, green 0, blue 0. circlePaint keeps this darker color until the next pass
            // resets it.
            this.circlePaint.setColor(Color.argb(this.circleColor >> 24 & 255, (int)Math.min((float)(this.circleColor >> 16 & 255) * 0.7F, 255.0F), (int)Math.min((float)(this.circleColor >> 8 & 255) * 0.7F, 255.0F), (int)Math.min((float)(this.circleColor & 255) * 0.7F, 255.0F)));
            // The dot radius is 35% of the circle radius; for example, 30px gives 10.5px.
            float dotRadius = this.getCircleSize() * 0.35F;
            canvas.drawCircle(centerX, centerY, dotRadius, this.circlePaint);
        }

        if (this.getActive()) {
            float circleSize = this.getCircleSize();
            float stroke = (float)strokeWidth;
            // A stroke is centred on its path, so pulling the radius in by half the stroke keeps
            // the whole ring inside the circle's edge.
            canvas.drawCircle(centerX, centerY, circleSize - stroke / 2.0F, this.circleBorderPaint);
        }

    }

    /**
     * The radius is half the smaller padded measured side: a 100x80 view with 10px padding all
     * round gives min(40, 30) = 30. It uses the measured size, not the canvas size.
     */
    private final float getCircleSize() {
        float halfWidth = (float)(this.getMeasuredWidth() - this.getPaddingStart() - this.getPaddingEnd()) / 2.0F;
        float halfHeight = (float)(this.getMeasuredHeight() - this.getPaddingTop() - this.getPaddingBottom()) / 2.0F;
        return Math.min(halfWidth, halfHeight);
    }
}
