/*
 * Gesture listener that claims every scroll by returning true, after requiring that the current
 * motion event is non-null.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

import java.util.Objects;

public final class ConsumingScrollListener extends GestureDetector.SimpleOnGestureListener {
    @Override
    public final boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent2, float distanceX, float distanceY) {
        Objects.requireNonNull(motionEvent2);
        return true;
    }
}
