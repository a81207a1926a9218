package com.norrebex.gradient.photo.elrelio.feature.height;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import kotlin.jvm.functions.Function0;

/**
 * The height tool's control over the photo (HeightTool finds it as heightControlView). It holds the
 * photo's bounds (setImageRect, imageBounds) and calls the center-changed listener when a drag
 * moves over them.
 */
public class HeightControlView extends View {
    private final Rect imageBounds = new Rect();
    private Function0<?> onCenterChanged;

    public HeightControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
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
    public boolean onTouchEvent(MotionEvent event) {
        if (imageBounds.isEmpty()) {
            return false;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            if (onCenterChanged != null) {
                onCenterChanged.invoke();
            }
        }
        return true;
    }
}
