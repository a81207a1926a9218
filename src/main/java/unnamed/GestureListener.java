package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.norrebex.gradient.photo.elrelio.feature.base.ZoomGestureLayout;

import kotlin.jvm.functions.Function0;

/**
 * Gesture listener shared by several views; kind selects the view target is cast to.
 * Kind 2 pans a ZoomGestureLayout's zoomed content with two fingers (the layout takes only
 * multi-touch gestures from its children). Kind 1 (TexturePool's GestureHandler) is not written.
 */
public final class GestureListener extends GestureDetector.SimpleOnGestureListener {
    public final int kind;
    public final Object target;

    public GestureListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        switch (this.kind) {
            case 2: {
                ZoomGestureLayout layout = (ZoomGestureLayout) this.target;
                ZoomState zoom = layout.getZoom();
                if (layout.pointerCount < 2 || zoom.scale <= 1f || !zoom.hasValidBounds()) {
                    return false;
                }
                zoom.matrix.postTranslate(-distanceX, -distanceY);
                zoom.clampTranslation();
                Function0 onZoomChanged = layout.getOnZoomChanged();
                if (onZoomChanged != null) {
                    onZoomChanged.invoke();
                }
                return true;
            }
            default:
                return super.onScroll(e1, e2, distanceX, distanceY);
        }
    }
}
