package com.norrebex.gradient.photo.elrelio.feature.reshape;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import unnamed.ZoomState;

/**
 * The reshape tool's control over the photo (layout_face_reshape_tool's reshapeControlView, which
 * ElreLioToolView finds by id for FaceReshapeToolBinding). Written from those callers: they only
 * find it and hold it. ElreLioToolView.setupReshapeView fits its zoom state to the editor bounds
 * and the bitmap (the zoom state GestureScaleListener kind 6 reads; ElreLioToolView named it
 * controller) and sets its position, touch-end and scale listeners: a finger's positions go to the first, in the
 * bitmap's pixels (through the zoom state's fit), its lift to the second. Its pinch
 * listener (GestureScaleListener kind 6, with zoomState, onScaleChanged and lastScaleEndTime) is
 * built by no file and stands in unbuiltkinds.
 */
public class ReshapeControlView extends View {
    public final ZoomState zoomState = new ZoomState();
    public Function1 onPositionChanged;
    public Function0 onTouchEnd;
    public Function1 onScaleChanged;

    public ReshapeControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnPositionChangeListener(Function1 listener) {
        onPositionChanged = listener;
    }

    public void setOnTouchEndListener(Function0 listener) {
        onTouchEnd = listener;
    }

    public void setOnScaleListener(Function1 listener) {
        onScaleChanged = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                if (onPositionChanged != null) {
                    Matrix toBitmap = new Matrix();
                    zoomState.matrix.invert(toBitmap);
                    float[] point = {event.getX(), event.getY()};
                    toBitmap.mapPoints(point);
                    onPositionChanged.invoke(new PointF(point[0], point[1]));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (onTouchEnd != null) onTouchEnd.invoke();
                return true;
            default:
                return true;
        }
    }
}
