package unnamed;

import android.content.Context;
import android.view.MotionEvent;

/**
 * Follows the line through the first two pointers and reports to its RotateGestureListener by how
 * many degrees it turned since the last event (clockwise on screen is positive, as Matrix.preRotate
 * takes it). It runs only while two or more pointers are down; each new second pointer re-anchors it.
 */
public final class RotateGestureDetector {
    public final Context context;
    public final RotateGestureListener listener;
    private float lastAngle;
    private float rotationDelta;
    /** True while a gesture is under way (LayersCanvasView waits for it to end before it clears the selection). */
    public boolean inProgress;

    public RotateGestureDetector(Context context, RotateGestureListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /** The turn of the last move event, in degrees within -180..180. */
    public float getRotationDegreesDelta() {
        return this.rotationDelta;
    }

    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (event.getPointerCount() < 2 || action == MotionEvent.ACTION_POINTER_UP
                || action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            this.inProgress = false;
            return false;
        }
        float angle = (float) Math.toDegrees(Math.atan2(event.getY(1) - event.getY(0), event.getX(1) - event.getX(0)));
        if (action != MotionEvent.ACTION_MOVE || !this.inProgress) {
            this.lastAngle = angle;
            this.inProgress = true;
            return true;
        }
        float delta = angle - this.lastAngle;
        // Crossing the -180/180 line is a small turn, not nearly a full one.
        if (delta > 180f) {
            delta -= 360f;
        } else if (delta < -180f) {
            delta += 360f;
        }
        this.lastAngle = angle;
        this.rotationDelta = delta;
        return this.listener.onRotate(this);
    }
}
