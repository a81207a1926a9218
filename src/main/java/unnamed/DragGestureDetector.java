package unnamed;

import android.content.Context;
import android.graphics.PointF;
import android.view.MotionEvent;

/**
 * Follows the focus point of the pointers down (their mean position) and reports to its
 * DragGestureListener how far it moved since the last event (StickerView moves the selected item by
 * it). A pointer going down or up re-anchors the focus, so the item does not jump.
 */
public final class DragGestureDetector {
    public final Context context;
    public final DragGestureListener listener;
    private final PointF focusDelta = new PointF();
    private float lastFocusX;
    private float lastFocusY;
    /** True while a gesture is under way (LayersCanvasView waits for it to end before it clears the selection). */
    public boolean inProgress;

    public DragGestureDetector(Context context, DragGestureListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /** The focus movement of the last move event, in view pixels. */
    public PointF getFocusDelta() {
        return this.focusDelta;
    }

    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            this.inProgress = false;
            return false;
        }
        // The pointer going up is left out of the focus.
        int skipped = action == MotionEvent.ACTION_POINTER_UP ? event.getActionIndex() : -1;
        float sumX = 0f;
        float sumY = 0f;
        int count = 0;
        for (int i = 0; i < event.getPointerCount(); i++) {
            if (i == skipped) {
                continue;
            }
            sumX += event.getX(i);
            sumY += event.getY(i);
            count++;
        }
        if (count == 0) {
            return false;
        }
        float focusX = sumX / count;
        float focusY = sumY / count;
        if (action != MotionEvent.ACTION_MOVE || !this.inProgress) {
            this.lastFocusX = focusX;
            this.lastFocusY = focusY;
            this.inProgress = true;
            return true;
        }
        this.focusDelta.set(focusX - this.lastFocusX, focusY - this.lastFocusY);
        this.lastFocusX = focusX;
        this.lastFocusY = focusY;
        return this.listener.onDrag(this);
    }
}
