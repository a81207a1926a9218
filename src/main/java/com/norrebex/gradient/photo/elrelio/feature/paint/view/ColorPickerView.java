/*
 * Maps a position to a fully saturated HSV colour: hue is the x fraction times 360 and value is 1
 * minus the y fraction. onSizeChanged rebuilds a shader that paints the same field. The marker
 * point is shared by touch handling, selectColor and onDraw, and is created lazily at the
 * bottom-left when first read.
 */
package com.norrebex.gradient.photo.elrelio.feature.paint.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ComposeShader;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The paint tool's colour field (PaintToolView, R.id.colorPicker): hue runs left to right and
 * brightness top to bottom, so the start point (0, height) (ColorPickerSupplier 0) is black.
 * Dragging reports each colour to onColorChanged and the last one to onColorSelected; selectColor
 * moves the marker to a colour and reports it. Written from its callers.
 */
public final class ColorPickerView extends View {
    public static final int DEFAULT_STATE = 0;

    public Function1<Integer, Unit> onColorChanged;
    public Function1<Integer, Unit> onColorSelected;

    private final Paint fieldPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint markerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Null until a pick or a draw; resolvePoint fills it from the current height.
     */
    private PointF point;

    public ColorPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        markerPaint.setStyle(Paint.Style.STROKE);
        markerPaint.setStrokeWidth(2f * getResources().getDisplayMetrics().density);
        markerPaint.setColor(Color.WHITE);
    }

    /** The marker's point; before any pick it is the start point (ColorPickerSupplier 0). */
    public static PointF resolvePoint(ColorPickerView view) {
        if (view.point == null) {
            view.point = new PointF(0f, view.getHeight());
        }
        return view.point;
    }

    public void selectColor(int color) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        // Saturation is dropped from the placement. Example: pure red (hue 0, value 1) lands at
        // (0, 0), and a 50% grey (hue 0, value 0.5) lands at (0, height / 2). The colour passed in
        // is the one reported, and only onColorChanged is called, not onColorSelected.
        point = new PointF(hsv[0] / 360f * getWidth(), (1f - hsv[2]) * getHeight());
        invalidate();
        if (onColorChanged != null) {
            onColorChanged.invoke(color);
        }
    }

    private int colorAt(float x, float y) {
        float hue = Math.max(0f, Math.min(1f, x / getWidth())) * 360f;
        float value = 1f - Math.max(0f, Math.min(1f, y / getHeight()));
        return Color.HSVToColor(new float[]{hue, 1f, value});
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Stops at hues 0, 60 … 300, with the last stop copied from the first so the strip ends on
        // red as it wraps to 360.
        int[] hues = new int[7];
        for (int i = 0; i < hues.length; i++) {
            hues[i] = Color.HSVToColor(new float[]{i * 60f % 360f, 1f, 1f});
        }
        hues[6] = hues[0];
        Shader hue = new LinearGradient(0f, 0f, w, 0f, hues, null, Shader.TileMode.CLAMP);
        // Fades from transparent at the top to black at the bottom and is drawn over the hue
        // strip, matching colorAt's value falling with y.
        Shader dark = new LinearGradient(0f, 0f, 0f, h, Color.TRANSPARENT, Color.BLACK, Shader.TileMode.CLAMP);
        fieldPaint.setShader(new ComposeShader(hue, dark, PorterDuff.Mode.SRC_OVER));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawRect(0f, 0f, getWidth(), getHeight(), fieldPaint);
        PointF p = resolvePoint(this);
        canvas.drawCircle(p.x, p.y, 8f * getResources().getDisplayMetrics().density, markerPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        // Other actions, such as cancel, go to the default handling and neither move the marker
        // nor report.
        if (action != MotionEvent.ACTION_DOWN && action != MotionEvent.ACTION_MOVE && action != MotionEvent.ACTION_UP) {
            return super.onTouchEvent(event);
        }
        float x = Math.max(0f, Math.min(getWidth(), event.getX()));
        float y = Math.max(0f, Math.min(getHeight(), event.getY()));
        point = new PointF(x, y);
        int color = colorAt(x, y);
        invalidate();
        if (onColorChanged != null) {
            onColorChanged.invoke(color);
        }
        // A lift reports the same colour twice, first as changed and then as selected.
        if (action == MotionEvent.ACTION_UP && onColorSelected != null) {
            onColorSelected.invoke(color);
        }
        return true;
    }
}
