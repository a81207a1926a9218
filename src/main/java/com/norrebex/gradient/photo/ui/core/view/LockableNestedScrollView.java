package com.norrebex.gradient.photo.ui.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.widget.NestedScrollView;

/**
 * NestedScrollView whose scrolling can be switched off: while disabled it takes no touch streams,
 * so its content stays where it is and the touches go to the children.
 */
public final class LockableNestedScrollView extends NestedScrollView {
    public boolean scrollingEnabled = true;

    public LockableNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void setScrollingEnabled(boolean enabled) {
        this.scrollingEnabled = enabled;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return scrollingEnabled && super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return scrollingEnabled && super.onTouchEvent(event);
    }
}
