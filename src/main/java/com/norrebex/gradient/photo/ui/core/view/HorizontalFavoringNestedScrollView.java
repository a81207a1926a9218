package com.norrebex.gradient.photo.ui.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.widget.NestedScrollView;

/**
 * Vertical NestedScrollView that leaves mostly horizontal drags to its children (carousels,
 * sliders): a gesture whose horizontal travel exceeds its vertical travel is never intercepted.
 */
public final class HorizontalFavoringNestedScrollView extends NestedScrollView {
    public float downX;
    public float downY;

    public HorizontalFavoringNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(event.getX() - downX) > Math.abs(event.getY() - downY)) {
                    return false;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(event);
    }
}
