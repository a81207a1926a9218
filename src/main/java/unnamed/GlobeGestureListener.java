/*
 * Turns touch drags into globe rotation. onTouch feeds events to a GestureDetector, which calls
 * back onDown, onScroll and onSingleTapUp on this same object. onDown records the touch point.
 * onScroll turns movement since then into yaw and pitch degrees, rotated by rotationAngle, and
 * writes the renderer's matrices while holding the renderer's lock.
 */
package unnamed;

import android.content.Context;
import android.graphics.PointF;
import android.opengl.Matrix;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public final class GlobeGestureListener extends GestureDetector.SimpleOnGestureListener implements View.OnTouchListener, AngleListener {
    public final GlobeRenderer renderer;
    public final PointF lastTouch = new PointF();
    public final PointF delta = new PointF();
    public final float scrollSensitivity;
    public final GestureDetector gestureDetector;
    /**
     * Volatile so a value written by setAngle on another thread is seen by onScroll; starts at π.
     */
    public volatile float rotationAngle;

    public GlobeGestureListener(Context context, GlobeRenderer renderer) {
        this.renderer = renderer;
        scrollSensitivity = 25f;
        gestureDetector = new GestureDetector(context, this);
        rotationAngle = 3.1415927f;
    }

    @Override
    public final void setAngle(float angle, float[] gravityValuesFactor) {
        rotationAngle = -angle;
    }

    @Override
    public final boolean onDown(MotionEvent e) {
        final float x = e.getX();
        final float y = e.getY();
        lastTouch.set(x, y);
        // Returning true lets the detector go on to report scrolls for this gesture.
        return true;
    }

    @Override
    public final boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        // Movement since the last event, divided by 25, so 25 pixels of drag turn the globe one
        // degree.
        float deltaX = (e2.getX() - lastTouch.x) / scrollSensitivity;
        float deltaY = (e2.getY() - lastTouch.y) / scrollSensitivity;

        lastTouch.set(e2.getX(), e2.getY());

        float angle = rotationAngle;

        // Rotates the drag vector by rotationAngle; at the starting π both parts flip sign, so a
        // 50-pixel rightward drag gives −2 and adds 2 to delta.x.
        float formattedDeltaX = ((float) Math.cos(angle) * deltaX) - ((float) Math.sin(angle) * deltaY);
        float formattedDeltaY = ((float) Math.cos(angle) * deltaY) + ((float) Math.sin(angle) * deltaX);

        delta.x -= formattedDeltaX;
        // Clamp the vertical rotation to [-45, 45] degrees.
        delta.y = Math.max(-45, Math.min(45, delta.y + formattedDeltaY));
        synchronized (renderer) {
            renderer.pitch = delta.y;
            Matrix.setRotateM(renderer.pitchMatrix, 0, -delta.y, (float) Math.cos(renderer.roll), (float) Math.sin(renderer.roll), 0f);
            Matrix.setRotateM(renderer.yawMatrix, 0, -delta.x, 0f, 1f, 0f);
        }
        return true;
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent e) {
        return renderer.view.performClick();
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        return gestureDetector.onTouchEvent(event);
    }
}
