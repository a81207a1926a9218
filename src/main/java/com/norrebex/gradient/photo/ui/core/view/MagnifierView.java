/*
 * Draws a tinted overlay drawable over the image view's normal content and foreground. The overlay
 * drawable and the tint color come from XML attributes. The tint lives in an observable property
 * keyed by the single static property reference, which the static initializer creates when the
 * class loads. On each foreground pass the drawable is stretched to the canvas and given the
 * current tint before it is drawn.
 */
package com.norrebex.gradient.photo.ui.core.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import unnamed.Styleable;
import unnamed.ViewProperties;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.properties.ObservableProperty;
import kotlin.reflect.KProperty;

public final class MagnifierView extends AppCompatImageView {

    public static final KProperty[] propertyRefs;

    public Drawable magnifierDrawable;

    public final ObservableProperty tintColorState;

    public static final int defaultTintColor = Color.parseColor("#FFFFFF");

    public MagnifierView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        // The tint starts at the default and is replaced only if the attribute is present.
        tintColorState = ViewProperties.observable(this, defaultTintColor);
        if (attrs != null) {
            TypedArray array = context.obtainStyledAttributes(attrs, Styleable.MagnifierView, 0, 0);
            // getClass() throws NullPointerException if obtainStyledAttributes returned null.
            array.getClass();
            setTintDrawableColor(array.getColor(Styleable.MagnifierView_mv_drawableTint, getTintDrawableColor()));
            magnifierDrawable = array.getDrawable(Styleable.MagnifierView_mv_magnifierDrawable);
            array.recycle();
        }
    }

    private final int getTintDrawableColor() {
        ObservableProperty state = tintColorState;
        return ((Number) state.getValue(this, propertyRefs[0])).intValue();
    }

    private final void setTintDrawableColor(int color) {
        tintColorState.setValue(this, propertyRefs[0], color);
    }

    @Override
    public final void onDrawForeground(Canvas canvas) {
        canvas.getClass();
        super.onDrawForeground(canvas);
        Drawable it = magnifierDrawable;
        if (it != null) {
            // Setting the bounds on every pass makes the overlay follow any size change without a
            // separate hook.
            it.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            // The tint is applied just before drawing, so the value the property holds at that
            // moment is the one shown.
            it.setTint(getTintDrawableColor());
            it.draw(canvas);
        }
    }

    static {
        // This reference occupies index 0, the index both tint accessors use.
        KProperty tintRef = new MutablePropertyReference1Impl(MagnifierView.class, "tintDrawableColor", "getTintDrawableColor()I", 0);
        propertyRefs = (new KProperty[]{tintRef});
    }
}
