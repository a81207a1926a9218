package unnamed.unbuiltkinds;

import unnamed.*;
import com.norrebex.gradient.photo.elrelio.feature.border.BorderView;
import com.norrebex.gradient.photo.dalroria.presenter.DalroRiaPresenter;
import com.norrebex.gradient.photo.dalroria.view.DalroRiaFragment;
import com.norrebex.gradient.photo.ui.core.view.FaceSelectorView;
import android.graphics.RectF;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import java.util.ArrayList;
import com.norrebex.gradient.photo.ui.core.view.ZoomView;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Moved verbatim from unnamed.MultiViewGestureListener (see README: unbuilt kinds):
 * kind 5 of onSingleTapUp (FaceSelectorView's face pick for the DalroRia chooser). Files build the
 * listener as kinds 1, 3, 6, 9, 10 and 13 only; FaceSelectorView handles its taps in its own
 * onTouchEvent (with DalroRiaFragment2). The body needs DalroRiaFragment with its presenter's tracker,
 * photo and detectedFaces, FaceItem and FacePhoto, which stand nowhere under any name. Left out of the build.
 * Also kind 0 of onScroll (BorderView, which stands nowhere; its scale role is in
 * GestureScaleListenerUnbuiltKinds); no file builds kind 0. (Kind 4 of onDoubleTap stays in the
 * hub: FaceLightControlView uses it.)
 * Also kind 11 (ZoomView's pan/magnify: magnifyAt, onLongPress, onScroll, onShowPress): no file
 * builds it under any name (ZoomView builds its own ScrollZoomListener); its onScroll reports
 * ZoomView.getZoom(), which stands nowhere (ZoomGestureLayout.getZoom is a ZoomState, not the
 * TimestampedValue the change listener takes).
 */
final class MultiViewGestureListenerUnbuiltKinds extends GestureDetector.SimpleOnGestureListener {
    public final int kind;
    public final Object target;

    MultiViewGestureListenerUnbuiltKinds(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        switch (this.kind) {
            case 5: {
                FaceSelectorView view = (FaceSelectorView) this.target;
                float x = e.getX();
                float y = e.getY();
                ArrayList faces = view.faces;
                int size = faces.size();
                FaceItem hitFace = null;
                // The first face whose relative rect, scaled to the view, contains the tap wins.
                // For example, (0.25, 0.1, 0.5, 0.4) in a 400x800 view covers x 100–200 and y
                // 80–320.
                for (int i = 0; i < size; i++) {
                    FaceItem face = (FaceItem) faces.get(i);
                    RectF rect = face.relativeRect;
                    float width = view.getWidth();
                    float height = view.getHeight();
                    if (new RectF(rect.left * width, rect.top * height, rect.right * width, rect.bottom * height).contains(x, y)) {
                        hitFace = face;
                        break;
                    }
                }
                // Tapping the already-selected face, or empty space, leaves the selection
                // unchanged but still redraws.
                if (hitFace != null && !hitFace.equals(view.selectedFace)) {
                    view.selectedFace = hitFace;
                    view.invalidate();
                    FaceSelectorListener listener = view.onFaceSelectedListener;
                    if (listener != null) {
                        RectF relativeRect = hitFace.relativeRect;
                        // The listener must be a SessionStore whose primary is a View and whose
                        // secondary is a DalroRiaFragment.
                        SessionStore store = (SessionStore) listener;
                        ((View) store.primary).performHapticFeedback(1, 2);
                        DalroRiaPresenter presenter = ((DalroRiaFragment) store.secondary).getPresenter();
                        EventTracker tracker = presenter.tracker;
                        tracker.trackEvent(DefaultProvider.INSTANCE);
                        presenter.selectedRect = relativeRect;
                        SerializableMarker photo = presenter.photo;
                        presenter.getViewState().refreshSelection();
                        tracker.trackEvent(FaceChosenEvent.INSTANCE);
                        RectF selectedRect = presenter.selectedRect;
                        // The photo is cropped only when a rect is set and it is a FacePhoto.
                        // Otherwise the original photo is shown.
                        if (selectedRect != null && photo instanceof FacePhoto) {
                            FacePhotoContainer container = EnumLiteUtil.cropToFace((FacePhoto) photo, selectedRect);
                            container.facesCount = presenter.detectedFaces.size();
                            presenter.getViewState().showResult(container);
                        } else {
                            presenter.getViewState().showResult(photo);
                        }
                    }
                }
                view.invalidate();
                return super.onSingleTapUp(e);
            }
        }
        return super.onSingleTapUp(e);
    }

    private boolean scrollBorder(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        switch (this.kind) {
            case 0: {
                BorderView view = (BorderView) this.target;
                // Pans only while no scale or rotate gesture is active. The distances are previous
                // minus current positions, so the image moves by their negation while
                // offsetX/offsetY accumulate the opposite sign.
                if (!view.scaling && !view.rotating) {
                    Matrix imageTransform = view.imageTransform;
                    imageTransform.postTranslate(-distanceX, -distanceY);
                    view.setImageMatrix(imageTransform);
                    view.offsetX += distanceX;
                    view.offsetY += distanceY;
                    return true;
                }
                return false;
            }
            default:
                return false;
        }
    }

    // Marks the zoom view as magnifying at the touch position, mapped into content coordinates.
    public void magnifyAt(MotionEvent e) {
        // Only kind 11 reaches this method (the gradient ZoomView has ScrollZoomListener).
        switch (this.kind) {
            case 11: {
                ZoomView view = (ZoomView) this.target;
                view.pendingDoubleTap = true;
                ZoomAnimator animator = view.zoomHelper;
                Pair pair;
                // Without an animator, the raw view coordinates are passed on unchanged.
                if (animator != null) {
                    pair = animator.computeTranslationRatio(e.getX(), e.getY());
                } else {
                    pair = new Pair<>(e.getX(), e.getY());
                }
                float x = ((Number) pair.getFirst()).floatValue();
                float y = ((Number) pair.getSecond()).floatValue();
                MagnifyListener magnifyListener = view.getOnMagnifyListener();
                if (magnifyListener != null) {
                    magnifyListener.onMagnify(x, y);
                }
                view.getOnScrollListener();
                return;
            }
        }
    }

    @Override
    public void onLongPress(MotionEvent e) {
        switch (this.kind) {
            case 11: {
                super.onLongPress(e);
                ZoomView view = (ZoomView) this.target;
                view.scaling = true;
                Function1<Boolean, Unit> onShowListener = view.getOnShowListener();
                if (onShowListener != null) {
                    onShowListener.invoke(Boolean.TRUE);
                }
                return;
            }
            default:
                super.onLongPress(e);
        }
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        switch (this.kind) {
            case 0:
                return scrollBorder(e1, e2, distanceX, distanceY);
            case 11: {
                ZoomView view = (ZoomView) this.target;
                // A locked view refuses the scroll, leaving it unconsumed.
                if (view.getLock()) {
                    return false;
                }
                // Once a scroll begins, the detector's double-tap listener is removed; nothing in
                // this method restores it.
                view.gestureDetector.setOnDoubleTapListener(null);
                // This reduces to disableSingleTouchScroll && pointerCount != 2. In that mode a
                // one-finger drag magnifies instead of panning. Three or more pointers, or
                // multiTouch, return false.
                if (view.getDisableSingleTouchScroll()
                        && (!view.getDisableSingleTouchScroll() || e2.getPointerCount() != 2)) {
                    if (e2.getPointerCount() >= 2 || view.multiTouch) {
                        return false;
                    }
                    magnifyAt(e2);
                } else {
                    if (view.pendingDoubleTap) {
                        view.pendingDoubleTap = false;
                        MagnifyListener magnifyListener = view.magnifyListener;
                        if (magnifyListener != null) {
                            magnifyListener.onCancel();
                        }
                    }
                    // Panning moves the first child, so the view must hold at least one child.
                    View child = view.getChildAt(0);
                    child.setTranslationX(child.getTranslationX() - distanceX);
                    View sameChild = view.getChildAt(0);
                    sameChild.setTranslationY(sameChild.getTranslationY() - distanceY);
                    ZoomAnimator animator = view.zoomHelper;
                    if (animator != null) {
                        // Clamping after both translations keeps the content within its limits
                        // before the zoom is reported.
                        animator.clampToBounds();
                    }
                    ResultListener3 onChangeListener = view.getOnChangeListener();
                    if (onChangeListener != null) {
                        onChangeListener.onResult(view.getZoom());
                    }
                }
                return true;
            }
            default:
                return super.onScroll(e1, e2, distanceX, distanceY);
        }
    }

    @Override
    public void onShowPress(MotionEvent e) {
        switch (this.kind) {
            case 11:
                super.onShowPress(e);
                // Without a show listener, the press itself starts magnifying. With one,
                // magnifying waits for other callbacks.
                if (((ZoomView) this.target).getOnShowListener() == null) {
                    this.magnifyAt(e);
                }
                break;
            default:
                super.onShowPress(e);
        }
    }
}
