package com.norrebex.gradient.photo.elrelio.feature.height;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import kotlin.jvm.functions.Function0;

/**
 * The height tool's control over the photo (HeightTool finds it as heightControlView). It holds the
 * photo's bounds (setImageRect, imageBounds), draws a line across them at the chosen center and
 * calls the center-changed listener when the line is dragged.
 */
public class HeightControlView extends View {
    private final Rect imageBounds = new Rect();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float center = 0.5f;
    private Function0<?> onCenterChanged;

    public HeightControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    public Rect getImageBounds() {
        return imageBounds;
    }

    public void setImageRect(Rect rect) {
        imageBounds.set(rect);
        invalidate();
    }

    public void setOnCenterChangedListener(Function0<?> listener) {
        onCenterChanged = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (imageBounds.isEmpty()) {
            return;
        }
        float y = imageBounds.top + center * imageBounds.height();
        canvas.drawLine(imageBounds.left, y, imageBounds.right, y, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (imageBounds.isEmpty()) {
            return false;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            center = Math.max(0f, Math.min(1f, (event.getY() - imageBounds.top) / imageBounds.height()));
            invalidate();
            if (onCenterChanged != null) {
                onCenterChanged.invoke();
            }
        }
        return true;
    }
}
