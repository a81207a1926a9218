/*
 * Implements a one-argument callback whose behaviour is chosen by caseId, with the single captured
 * target cast differently in each case. Depending on the case, invoke loads events through a DAO,
 * starts photo-editing coroutines from a Result, sizes and places a burst animation over a
 * detected face, forwards click-style callbacks, changes hint or loading visibility, or relays a
 * value or bitmap to a listener. Every branch except case 3 returns Unit; case 3 returns whatever
 * loadEvents returns. Any caseId not listed falls to the default branch, which launches a
 * coroutine on a FaceRetouchPresenter.
 */
package unnamed;

import kotlin.Result;
import androidx.sqlite.SQLiteConnection;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.norrebex.gradient.photo.elrelio.feature.paint.BrushGLSurfaceView;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DispatchFunction2 implements Function1 {
    public final int caseId;
    public final Object target;

    public DispatchFunction2(int caseId, Object target) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseId) {
            case 3:
                // Passes the connection to the DAO and returns its result unchanged.
                return AnalyticsEventDao.loadEvents((AnalyticsEventDao) this.target, (SQLiteConnection) obj);
            case 4: {
                FaceRetouchPresenter presenter = (FaceRetouchPresenter) this.target;
                Result result = (Result) obj;
                // Unlike case 11 and the default branch, this case keeps the launched job in
                // presenter.job, replacing any earlier reference.
                presenter.job = CoroutineLauncher2.launch(presenter, null, null, new PhotoEditCoroutine(result, presenter, null, 4), 3);
                return Unit.INSTANCE;
            }
            case 5: {
                EditorToolPage page = (EditorToolPage) this.target;
                // Only true does anything; false returns Unit without touching the views, and a
                // null argument throws on unboxing.
                if ((Boolean) obj) {
                    AutoToolLayoutBinding binding = (AutoToolLayoutBinding) page.binding;
                    FaceRect face = page.face;
                    RectF faceBox = new RectF(face.left, face.top, face.right, face.bottom);
                    page.bindZoomView(binding.zoomView);
                    Rect size = EditorBounds.bounds;
                    // The face coordinates are used as fractions of the editor bounds. For
                    // example, left 0.25 and right 0.75 on a width of 800 give a center x of 0.5 ×
                    // 800 = 400.
                    PointF item = new PointF(faceBox.centerX() * size.width(), faceBox.centerY() * size.height());
                    ViewGroup.LayoutParams layoutParams = ((AutoToolLayoutBinding) page.binding).burstAnimation.getLayoutParams();
                    layoutParams.getClass();
                    FrameLayout.LayoutParams layoutParams2 = (FrameLayout.LayoutParams) layoutParams;
                    // With the same face on a width of 800, the box width is 0.5 × 800 = 400
                    // pixels; the height is derived the same way from the bounds height.
                    layoutParams2.width = (int) (faceBox.width() * size.width());
                    layoutParams2.height = (int) (faceBox.height() * size.height());
                    ((AutoToolLayoutBinding) page.binding).burstAnimation.setLayoutParams(layoutParams2);
                    View view = ((AutoToolLayoutBinding) page.binding).zoomView;
                    // The margins can only be computed once zoomView is laid out; otherwise the
                    // same positioning is deferred to a layout-change listener that captures the
                    // page and the target point.
                    if (view.isLaidOut() && !view.isLayoutRequested()) {
                        ViewGroup.LayoutParams layoutParams3 = ((AutoToolLayoutBinding) page.binding).burstAnimation.getLayoutParams();
                        layoutParams3.getClass();
                        FrameLayout.LayoutParams layoutParams4 = (FrameLayout.LayoutParams) layoutParams3;
                        // The animation is centered on the face point using its current laid-out
                        // size. For example, y = 600 with a height of 400 gives a top margin of
                        // 400.
                        layoutParams4.topMargin = (int) item.y - ((AutoToolLayoutBinding) page.binding).burstAnimation.getHeight() / 2;
                        layoutParams4.leftMargin = (int) item.x - ((AutoToolLayoutBinding) page.binding).burstAnimation.getWidth() / 2;
                        ((AutoToolLayoutBinding) page.binding).burstAnimation.setLayoutParams(layoutParams4);
                        ((AutoToolLayoutBinding) page.binding).burstAnimation.setAlpha(1.0f);
                        ((AutoToolLayoutBinding) page.binding).burstAnimation.setRepeatCount(-1);
                        ((AutoToolLayoutBinding) page.binding).burstAnimation.playAnimation();
                    } else {
                        view.addOnLayoutChangeListener(new LayoutChangeAction(1, page, item));
                    }
                }
                return Unit.INSTANCE;
            }
            case 8: {
                ViewAction callback = (ViewAction) this.target;
                ((View) obj).getClass();
                callback.invoke();
                return Unit.INSTANCE;
            }
            case 11: {
                BeautyToolViewModel viewModel = (BeautyToolViewModel) this.target;
                Result result = (Result) obj;
                // Same launch pattern as case 4, but the returned job is not kept.
                CoroutineLauncher2.launch(viewModel, null, null, new PhotoEditCoroutine(result, viewModel, null, 10), 3);
                return Unit.INSTANCE;
            }
            case 13: {
                BodyTypesEditor editor = (BodyTypesEditor) this.target;
                ((View) obj).getClass();
                // 0 is View.VISIBLE: the hint takes part in layout but starts fully transparent.
                editor.getBinding().hintView.setVisibility(0);
                editor.getBinding().hintView.setAlpha(0.0f);
                return Unit.INSTANCE;
            }
            case 15: {
                BrushGLSurfaceView brushView = (BrushGLSurfaceView) this.target;
                Integer value = (Integer) obj;
                value.getClass();
                // The value is forwarded only when a listener is set; otherwise it is dropped.
                Function1 listener = brushView.onValueChanged;
                if (listener != null) {
                    listener.invoke(value);
                }
                return Unit.INSTANCE;
            }
            case 16: {
                BitmapCallback callback = (BitmapCallback) this.target;
                Bitmap bitmap = (Bitmap) obj;
                bitmap.getClass();
                callback.invoke(bitmap);
                return Unit.INSTANCE;
            }
            case 21: {
                ViewAction callback2 = (ViewAction) this.target;
                ((View) obj).getClass();
                callback2.invoke();
                return Unit.INSTANCE;
            }
            case 27: {
                MaskEditorView screen = (MaskEditorView) this.target;
                ((View) obj).getClass();
                // 8 is View.GONE, so the loading view is hidden and takes no layout space.
                screen.getBinding().loadingView.setVisibility(8);
                return Unit.INSTANCE;
            }
            case 28: {
                ViewAction callback3 = (ViewAction) this.target;
                ((View) obj).getClass();
                callback3.invoke();
                return Unit.INSTANCE;
            }
            default: {
                FaceRetouchPresenter presenter = (FaceRetouchPresenter) this.target;
                Result result = (Result) obj;
                CoroutineLauncher2.launch(presenter, null, null, new PhotoEditCoroutine(result, presenter, null, 27), 3);
                return Unit.INSTANCE;
            }
        }
    }
}
