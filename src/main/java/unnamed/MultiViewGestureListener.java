/*
 * Routes GestureDetector callbacks for several unrelated views and screens through one listener.
 * In each callback the integer kind picks a branch, and that branch casts target to the type it
 * needs. Any kind without a case in a callback gets SimpleOnGestureListener's default behavior
 * there. Branches change the target's own state, such as points, matrices, selection and recording
 * flags, and then notify that target's listener or callback. Several kinds, such as 9 and 13, span
 * more than one callback and rely on the detector's usual order: down, then tap-up or scroll, then
 * a confirmed or double tap.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

import com.norrebex.gradient.photo.elrelio.feature.fx.CenterControlView;
import com.norrebex.gradient.photo.elrelio.feature.relight.FaceLightControlView;
import com.norrebex.gradient.photo.photoeditor.v2.view.LayersCanvasView;
import com.norrebex.gradient.photo.ui.core.view.SimpleSliderView;
import com.norrebex.gradient.photo.ui.core.view.ZoomView;
import com.norrebex.gradient.photo.widget.ScalableCenterControlView;
import com.norrebex.gradient.photo.widget.VideoButton;
import com.norrebex.gradient.photo.widget.ZoomableImageView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.ListIterator;
import java.util.TreeSet;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

/**
 * One listener class serves many views: kind picks the behavior, and target is cast to the type
 * that kind expects. A kind paired with the wrong target type throws ClassCastException at the
 * first callback that uses it. Kind 5 of onSingleTapUp (the DalroRia face pick) stands in
 * unbuiltkinds/MultiViewGestureListenerUnbuiltKinds.
 */
public final class MultiViewGestureListener extends GestureDetector.SimpleOnGestureListener {
    /**
     * Both fields are set once by the constructor, and every callback switches on this value.
     */
    public final int kind;
    public final Object target;

    public MultiViewGestureListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * A true return tells the detector's caller that the event was consumed, and kinds 3 and 6 can
     * return false.
     */
    @Override
    public boolean onDoubleTap(MotionEvent e) {
        switch (this.kind) {
            // Launches a CameraFragmentLambda (tag 12) on the fragment's primary dispatcher and
            // consumes the event at once, without waiting for that work.
            case 1: {
                RealtimeMaskCameraFragment fragment = (RealtimeMaskCameraFragment) this.target;
                CoroutineLauncher2.launch(fragment, fragment.getDispatchers().primaryDispatcher, null, new CameraFragmentLambda(fragment, null, 12), 2);
                return true;
            }
            // Snaps the center back to the middle of controlRect and reports the fixed normalized
            // value (0.5, 0.5) instead of computing it; unlike kind 4, this branch calls no
            // invalidate.
            case 2: {
                CenterControlView view = (CenterControlView) this.target;
                PointF centerPoint = view.centerPoint;
                Rect controlRect = view.controlRect;
                centerPoint.set(controlRect.centerX(), controlRect.centerY());
                Function1 listener = view.onCenterChanged;
                if (listener != null) {
                    listener.invoke(new PointF(0.5F, 0.5F));
                }
                return true;
            }
            // A double tap on an existing point deletes it, but the curve never keeps fewer than
            // three points. With more than three, the hit point is removed; with exactly three,
            // the whole curve is cleared and setImageRect is called. A miss, or a hit with fewer
            // than three points, changes nothing.
            case 3: {
                CurveView curveView = (CurveView) this.target;
                TreeSet<PointF> points = curveView.points;
                RectF bounds = curveView.bounds;
                PointF point = curveView.findPointAt(e.getX(), e.getY());
                boolean removed = false;
                if (point != null && points.size() > 3) {
                    points.remove(point);
                    curveView.invalidate();
                    CurveUpdateFunction callback = curveView.callback;
                    if (callback != null) {
                        callback.onCurveChanged(points.toArray(new PointF[0]), bounds.left, bounds.right, bounds.top, bounds.bottom);
                    }
                    removed = true;
                } else if (point != null && points.size() == 3) {
                    points.clear();
                    // Segments are cleared along with the points so the two lists stay in step
                    // before setImageRect receives the view's current imageRect.
                    curveView.segments.clear();
                    curveView.setImageRect(curveView.imageRect);
                    curveView.invalidate();
                    CurveUpdateFunction callback = curveView.callback;
                    if (callback != null) {
                        callback.onCurveChanged(points.toArray(new PointF[0]), bounds.left, bounds.right, bounds.top, bounds.bottom);
                    }
                }
                // Returns true only when a single point was removed. The reset branch returns
                // false even though it changed the view.
                return removed;
            }
            // Moves the light point back to initialPosition, stored as a fraction of controlRect.
            // With initialPosition (0.5, 0.25) and controlRect left 100, top 50, width 400, height
            // 200, it lands at (300, 100).
            case 4: {
                FaceLightControlView view = (FaceLightControlView) this.target;
                PointF lightPoint = view.lightPoint;
                Rect controlRect = view.controlRect;
                float left = controlRect.left;
                float x = view.initialPosition.x * controlRect.width() + left;
                float top = controlRect.top;
                lightPoint.set(x, view.initialPosition.y * controlRect.height() + top);
                view.invalidate();
                Function1 listener = view.onPositionChanged;
                if (listener != null) {
                    listener.invoke(PointMath.normalize(lightPoint, controlRect.left, controlRect.right, controlRect.top, controlRect.bottom));
                }
                return true;
            }
            // Kind 6 leaves double taps unconsumed; its taps are handled in onSingleTapConfirmed.
            case 6:
                return false;
            // Same reset as kind 2, but the listener gets centerPoint run through
            // PointMath.normalize with the rect's edges rather than a fixed (0.5, 0.5).
            case 7: {
                ScalableCenterControlView view = (ScalableCenterControlView) this.target;
                PointF centerPoint = view.centerPoint;
                Rect controlRect = view.controlRect;
                centerPoint.set(controlRect.centerX(), controlRect.centerY());
                Function1 listener = view.onCenterChanged;
                if (listener != null) {
                    listener.invoke(PointMath.normalize(centerPoint, controlRect.left, controlRect.right, controlRect.top, controlRect.bottom));
                }
                return true;
            }
            case 8: {
                SimpleSliderView view = (SimpleSliderView) this.target;
                return view.handleDoubleTap(e);
            }
            // The listener hears of the double tap only while a sticker is selected, but the event
            // is consumed either way.
            case 9: {
                StickerView stickerView = (StickerView) this.target;
                OverlayItem currentSticker = stickerView.getCurrentSticker();
                if (currentSticker != null) {
                    StickerLayoutListener listener = stickerView.stickerLayoutListener;
                    if (listener != null) {
                        listener.onStickerDoubleTap(currentSticker);
                    }
                }
                return true;
            }
            // Toggles zoom. Above a scale of 1.01 the view animates back to 1 around its own
            // center; otherwise it animates to 2.5 around the tap. A scale of 1.005 therefore
            // counts as unzoomed, and a double tap zooms in.
            case 13: {
                ZoomableImageView view = (ZoomableImageView) this.target;
                if (view.getCurrentScale() > 1.01F) {
                    view.animateZoom(1.0F, view.getWidth() / 2.0F, view.getHeight() / 2.0F);
                } else {
                    view.animateZoom(2.5F, e.getX(), e.getY());
                }
                return true;
            }
            default:
                return super.onDoubleTap(e);
        }
    }

    /**
     * Kind 13 claims every down event, whereas the default returns false, so a view that forwards
     * this result keeps receiving the rest of the gesture.
     */
    @Override
    public boolean onDown(MotionEvent e) {
        switch (this.kind) {
            case 13:
                return true;
            default:
                return super.onDown(e);
        }
    }

    /**
     * Kind 9 swallows long presses. Kind 10 starts recording only in video mode and only when no
     * recording is running.
     */
    @Override
    public void onLongPress(MotionEvent e) {
        switch (this.kind) {
            case 9:
                return;
            case 10: {
                VideoButton button = (VideoButton) this.target;
                if (button.videoMode && !button.recording) {
                    button.startRecording();
                }
                return;
            }
            default:
                super.onLongPress(e);
        }
    }

    /**
     * Only kind 13 pans. A scroll during an active pinch is ignored and returns false, so scaling
     * owns the gesture.
     */
    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        switch (this.kind) {
            case 13: {
                ZoomableImageView view = (ZoomableImageView) this.target;
                boolean handled = false;
                if (!view.scaleDetector.isInProgress()) {
                    if (view.getCurrentScale() > 1.01F) {
                        Matrix userMatrix = view.userMatrix;
                        // GestureDetector reports distances as previous minus current position, so
                        // negating them moves the image with the finger.
                        float dx = -distanceX;
                        userMatrix.postTranslate(dx, -distanceY);
                        view.updateMatrix();
                        ViewParent parent = view.getParent();
                        if (parent != null) {
                            RectF displayRect = view.displayRect;
                            RectF imageBounds = null;
                            // displayRect is reused as scratch: it receives the drawable's
                            // intrinsic bounds mapped through drawMatrix, which gives the image's
                            // on-screen rect. With no drawable the bounds stay null, so canPan is
                            // false.
                            Drawable drawable = view.getDrawable();
                            if (drawable != null) {
                                displayRect.set(0.0F, 0.0F, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                                view.drawMatrix.mapRect(displayRect);
                                imageBounds = displayRect;
                            }
                            // Keep the parent from intercepting while the image can still pan in this direction.
                            boolean canPan = imageBounds != null && !(imageBounds.width() <= view.getWidth())
                                    && (dx > 0.0F ? imageBounds.left < -1.0F : imageBounds.right > view.getWidth() + 1.0F);
                            // Example: in a 1000-pixel-wide view with image bounds from -200 to
                            // 1500, a rightward drag (dx > 0) finds left at -200, below -1, so the
                            // view keeps the touch. Once left reaches -1 or more, the parent may
                            // take it.
                            parent.requestDisallowInterceptTouchEvent(canPan);
                        }
                        handled = true;
                    } else {
                        ViewParent parent = view.getParent();
                        if (parent != null) {
                            parent.requestDisallowInterceptTouchEvent(false);
                        }
                    }
                }
                return handled;
            }
            default:
                return super.onScroll(e1, e2, distanceX, distanceY);
        }
    }

    /**
     * No kind overrides show-press, so every kind gets the default.
     */
    @Override
    public void onShowPress(MotionEvent e) {
        switch (this.kind) {
            default:
                super.onShowPress(e);
        }
    }

    /**
     * The detector delivers a confirmed tap only after ruling out a double tap, so actions here
     * never fire on the first half of a double tap.
     */
    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        switch (this.kind) {
            case 6: {
                LayersCanvasView view = (LayersCanvasView) this.target;
                view.finishGesture(e);
                return true;
            }
            // Clicking here rather than in onSingleTapUp keeps a double-tap zoom from also firing
            // the view's click.
            case 13:
                ((ZoomableImageView) this.target).performClick();
                return true;
            default:
                return super.onSingleTapConfirmed(e);
        }
    }

    /**
     * Runs on every tap's up event before any double-tap decision, so these branches act at once,
     * even on the first tap of a double tap.
     */
    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        switch (this.kind) {
            // Adds a control point at a tap inside bounds and keeps segments one shorter than
            // points. With 3 points and 2 segments, a new point makes 4, and 2 + 1 < 4 adds a
            // third segment. If the TreeSet rejects the point as equal to an existing one, the
            // size test fails and no segment is added.
            case 3: {
                CurveView curveView = (CurveView) this.target;
                ArrayList segments = curveView.segments;
                TreeSet<PointF> points = curveView.points;
                RectF bounds = curveView.bounds;
                if (bounds.contains(e.getX(), e.getY())) {
                    points.add(new PointF(e.getX(), e.getY()));
                    if (segments.size() + 1 < points.size()) {
                        segments.add(new CurveSegment());
                    }
                    curveView.invalidate();
                    CurveUpdateFunction callback = curveView.callback;
                    if (callback != null) {
                        callback.onCurveChanged(points.toArray(new PointF[0]), bounds.left, bounds.right, bounds.top, bounds.bottom);
                    }
                    return true;
                }
                return false;
            }
            case 8: {
                SimpleSliderView view = (SimpleSliderView) this.target;
                return view.handleSingleTapUp(e);
            }
            // Works in two steps. A tap near the current sticker's first corner deletes that
            // sticker; otherwise the topmost sticker under the tap, if any, becomes selected.
            case 9: {
                StickerView stickerView = (StickerView) this.target;
                ArrayList stickers = stickerView.stickers;
                PointF touch = new PointF(e.getX(), e.getY());
                OverlayItem current = stickerView.currentSticker;
                if (current != null) {
                    float[] corners = current.corners;
                    // corners[0] and corners[1] hold the first corner as written by the last hit
                    // test below. The delete radius is half the icon width in integer division, so
                    // a 41-pixel icon gives 20 pixels.
                    double distance = OverlayItem.distance(new PointF(corners[0], corners[1]), touch);
                    Bitmap icon = current.stickerBitmap;
                    // A tap on the icon at the first corner removes the current sticker.
                    if (icon != null && distance <= icon.getWidth() / 2) {
                        StickerLayoutListener listener = stickerView.stickerLayoutListener;
                        if (listener != null) {
                            // The listener is notified before removal. Afterwards the last
                            // remaining sticker is selected. If none remain, the selection is
                            // cleared.
                            listener.onStickerDeleted(stickerView.currentSticker);
                        }
                        OverlayItem removed = stickerView.currentSticker;
                        if (removed != null) {
                            stickers.remove(removed);
                            OverlayItem next = (OverlayItem) CollectionUtils.firstOrNull(kotlin.collections.CollectionsKt.asReversed(stickers));
                            if (next != null) {
                                stickerView.selectSticker(next);
                                return true;
                            }
                            // With no stickers left, the selection is cleared directly rather than
                            // through selectSticker.
                            stickerView.currentSticker = null;
                        }
                        return true;
                    }
                }
                PointF point = new PointF(e.getX(), e.getY());
                ListIterator reverse = stickers.listIterator(stickers.size());
                OverlayItem hit;
                // Topmost sticker first: update its corner points and test the touch against both triangles.
                while (true) {
                    // Walks the list backward with a ListIterator started at its end, so the last
                    // element is tested first and the first hit wins.
                    if (!reverse.hasPrevious()) {
                        hit = null;
                        break;
                    }
                    OverlayItem item = (OverlayItem) reverse.previous();
                    Matrix matrix = item.matrix;
                    float relX = item.relX;
                    float relY = item.relY;
                    float baseScale = item.baseScale;
                    float rotation = item.rotation;
                    // The matrix is rebuilt from scratch for each test. Each pre call applies
                    // before the ones already set, so a corner is first stretched by scaleX/scaleY
                    // about the pivot, then scaled by zoom, moved to left/top, rotated, and
                    // finally scaled by baseScale about the pivot.
                    matrix.reset();
                    Rect bounds = item.bounds;
                    // relX and relY place the item inside bounds as fractions. For example, relX
                    // 0.25 in bounds with left 0 and width 800 gives left 200.
                    float left = relX * bounds.width() + bounds.left;
                    float top = relY * bounds.height() + bounds.top;
                    float pivotX = Strings2.interpolate(item.getViewWidth(), item.zoom, 0.5F, left);
                    float pivotY = Strings2.interpolate(item.getViewHeight(), item.zoom, 0.5F, top);
                    matrix.preScale(baseScale, baseScale, pivotX, pivotY);
                    matrix.preRotate(rotation, pivotX, pivotY);
                    matrix.preTranslate(left, top);
                    float zoom = item.zoom;
                    matrix.preScale(zoom, zoom);
                    Float scaleX = item.scaleX;
                    float scaleYValue = 1.0F;
                    // A null scaleX or scaleY means a factor of 1 on that axis.
                    float scaleXValue = scaleX != null ? scaleX.floatValue() : 1.0F;
                    Float scaleY = item.scaleY;
                    if (scaleY != null) {
                        scaleYValue = scaleY;
                    }
                    matrix.preScale(scaleXValue, scaleYValue, pivotX, pivotY);
                    float[] corners = item.corners;
                    // mapPoints reads transformedCorners and writes the result into corners. Their
                    // four x/y pairs then become the anchor, rotate, scale and center points, and
                    // the delete-icon check above reads these same values on later taps.
                    matrix.mapPoints(corners, item.transformedCorners);
                    PointF anchorPoint = item.anchorPoint;
                    anchorPoint.x = corners[0];
                    anchorPoint.y = corners[1];
                    PointF rotatePoint = item.rotatePoint;
                    rotatePoint.x = corners[2];
                    rotatePoint.y = corners[3];
                    PointF scalePoint = item.scalePoint;
                    scalePoint.x = corners[4];
                    scalePoint.y = corners[5];
                    PointF centerPoint = item.centerPoint;
                    centerPoint.x = corners[6];
                    centerPoint.y = corners[7];
                    // The two triangles share the anchor-to-scale edge, which splits the mapped
                    // corners along that diagonal.
                    if (OverlayItem.containsPoint(point, anchorPoint, rotatePoint, scalePoint)
                            || OverlayItem.containsPoint(point, anchorPoint, centerPoint, scalePoint)) {
                        hit = item;
                        break;
                    }
                }
                // A miss keeps the current selection but still consumes the tap.
                if (hit != null) {
                    stickerView.selectSticker(hit);
                }
                return true;
            }
            // Kind 10 hit-tests only along x. With centerX 200 and radius 60, taps strictly
            // between 140 and 260 count, whatever their y.
            case 10: {
                VideoButton button = (VideoButton) this.target;
                button.touchX = e.getX();
                e.getY();
                // While recording, a tap on the button stops recording and returns before the
                // capture checks.
                if (button.recording) {
                    float touchX = button.touchX;
                    float centerX = button.centerX;
                    float radius = button.radius;
                    if (touchX < centerX + radius && touchX > centerX - radius) {
                        button.stopRecording(true);
                        return true;
                    }
                }
                boolean captureEnabled = button.captureEnabled;
                if (captureEnabled) {
                    float touchX = button.touchX;
                    float centerX = button.centerX;
                    float radius = button.radius;
                    if (touchX < centerX + radius && touchX > centerX - radius) {
                        // stopOnTap works once: the tap stops recording and clears the flag.
                        if (button.stopOnTap) {
                            button.stopRecording(true);
                            button.stopOnTap = false;
                            return true;
                        }
                        // In photo mode the tap goes to the camera fragment reached through the
                        // listener's target, and the tap is consumed even when no listener is set.
                        if (captureEnabled && !button.videoMode) {
                            VideoButtonListener listener = button.listener;
                            if (listener != null) {
                                CameraFragment fragment = (CameraFragment) ((CameraCaptureListener) listener).target;
                                fragment.trackingAnalytics().startJourneyStepTimer("camera_capture", MapCapacity.mapOf(new Pair<>("capture", "photo")));
                                TimerMode timerMode = (TimerMode) fragment.getCameraViewModel().gridState.getValue();
                                int mapped;
                                // A null timer mode (-1) or OFF (ordinal 0) takes the photo at once; THREE_SECONDS is 1, TEN_SECONDS 2.
                                if (timerMode == null) {
                                    mapped = -1;
                                } else {
                                    mapped = timerMode.ordinal();
                                }
                                if (mapped == 1) {
                                    // The two timer paths pass the same follow-up action and
                                    // differ only in the seconds, 3 or 10.
                                    fragment.startTimer(3, (Function0) new RecordingUiAction(fragment, 1));
                                } else if (mapped == 2) {
                                    fragment.startTimer(10, (Function0) new RecordingUiAction(fragment, 1));
                                } else {
                                    fragment.takePhoto();
                                }
                            }
                            return true;
                        }
                        // In video mode a tap starts recording.
                        button.startRecording();
                        return true;
                    }
                }
                // Taps outside the button's x range, or with capture disabled, fall through to the
                // default, which returns false.
                return super.onSingleTapUp(e);
            }
            default:
                return super.onSingleTapUp(e);
        }
    }
}
