package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.norrebex.gradient.photo.camera.teleprompter.TeleprompterView;

/**
 * Touches on a TeleprompterView's parts. Kind 0 (the move handle) drags the panel with one finger,
 * kept inside its parent by applyTransform. Kind 1 (the text) takes the touch away from the scroll
 * view while the text scrolls by itself, so it scrolls by hand only when stopped.
 */
public final class TeleprompterTouchHandler implements View.OnTouchListener {
    public final TeleprompterView view;
    public final int kind;

    public TeleprompterTouchHandler(TeleprompterView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final boolean onTouch(View touched, MotionEvent event) {
        TeleprompterView view = this.view;
        if (this.kind != 0) {
            return view.scrolling;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                view.hasMoved = false;
                break;
            case MotionEvent.ACTION_MOVE:
                view.applyTransform(view.getTranslationX() + event.getRawX() - view.lastFocusX,
                        view.getTranslationY() + event.getRawY() - view.lastFocusY, view.scale);
                view.hasMoved = true;
                break;
            default:
                return true;
        }
        view.lastFocusX = event.getRawX();
        view.lastFocusY = event.getRawY();
        return true;
    }
}
