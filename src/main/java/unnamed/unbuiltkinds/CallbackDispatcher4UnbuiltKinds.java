package unnamed.unbuiltkinds;

import kotlin.Result;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.widget.FrameLayout;
import androidx.fragment.app.DialogFragment;
import com.google.mlkit.vision.face.Face;
import com.squareup.wire.Message;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.FieldBinding;
import com.norrebex.core.ui.dalroria.DalroRiaPresenter;
import com.norrebex.gradient.photo.dalroria.view.DalroRiaFragment;
import com.norrebex.gradient.photo.gallery.presenter.FaceGalleryPresenter;
import com.norrebex.gradient.photo.ui.core.view.ZoomView;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import moxy.MvpPresenter;

import unnamed.*;

/**
 * Moved verbatim from unnamed.CallbackDispatcher4 (see README: unbuilt kinds): kinds
 * that no file builds, whose bodies need classes that stand nowhere under any name.
 * - 0 (face hint on an editor page): EditorToolBinding, ScreenBounds, FaceGeometry.
 * - 5 (DalroRia screen): DalroRiaFragment, DalroRiaJob, Navigator, NavigationCommand,
 *   FragmentChecks.
 * - 6 (App's bitmap step for MaskLoader): its only builder is
 *   DependencyFactory2UnbuiltKinds kind 2 (itself unbuilt); needs BitmapProcessor.process(Bitmap), which
 *   stands nowhere (BitmapProcessor holds only the suspend transform).
 * - 7 (face gallery realtime check): FaceGalleryView (FaceGalleryPresenter's
 *   view is MediaPickerView, which has no openRealtime).
 * - 8: NoFaceDialog.
 * - 16 and 17 with the (SuccessCallback, Bitmap) constructor (face detection results): SuccessCallback.
 * - 28 (day stamps kept in preferences): DayStampTracker, MutablePrefs, PrefKey.
 * - default (activity result to a two-argument callback): MultiCaseFunction2.
 * The project builds CallbackDispatcher4 only as 1, 2, 3, 4, 9, 20, 22, 23, 24 (HairStudioPresenter's
 * modelCallbackKind, from its three subclasses), 26 and 27 (HairVolumePresenter, in the first commit as
 * FaceModelCallback(27, this)). Left out of the build.
 */
public final class CallbackDispatcher4UnbuiltKinds implements Function1 {
    public final int $r8$classId;
    public final Object f$0;

    /**
     * Builds the case-17 dispatcher. The bitmap argument is not stored.
     */
    public CallbackDispatcher4UnbuiltKinds(SuccessCallback callback, Bitmap bitmap) {
        this.$r8$classId = 17;
        this.f$0 = callback;
    }

    public CallbackDispatcher4UnbuiltKinds(int i, Object obj) {
        this.$r8$classId = i;
        this.f$0 = obj;
    }

    @Override
    public final Object invoke(Object p) {
        Object target = this.f$0;
        switch (this.$r8$classId) {
            case 0: {
                EditorToolPage page = (EditorToolPage) target;
                // The face hint is shown and positioned only when the flag is true. On false
                // nothing happens.
                if ((Boolean) p) {
                    EditorToolBinding binding = page.getBinding();
                    DetectedFace face = (DetectedFace) page.face;
                    page.showContent(binding.container);
                    Rect screen = ScreenBounds.bounds;
                    // Face bounds are normalized and scaled to screen size. For example, centerX
                    // 0.5 on a 1080-wide screen gives x = 540.
                    float x = FaceGeometry.normalizedBounds(face).centerX() * screen.width();
                    float y = FaceGeometry.normalizedBounds(face).centerY() * screen.height();
                    PointF center = new PointF(x, y);
                    FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) page.getBinding().faceHint.getLayoutParams();
                    params.width = (int) (FaceGeometry.normalizedBounds(face).width() * screen.width());
                    params.height = (int) (FaceGeometry.normalizedBounds(face).height() * screen.height());
                    page.getBinding().faceHint.setLayoutParams(params);
                    View container = page.getBinding().container;
                    // The margins use the hint's measured width and height, which are only
                    // meaningful after the container has been laid out.
                    if (container.isLaidOut() && !container.isLayoutRequested()) {
                        FrameLayout.LayoutParams margins = (FrameLayout.LayoutParams) page.getBinding().faceHint.getLayoutParams();
                        // Centers the hint on the face. With center.y 600 and hint height 200, the
                        // top margin is 500.
                        margins.topMargin = (int) center.y - page.getBinding().faceHint.getHeight() / 2;
                        margins.leftMargin = (int) center.x - page.getBinding().faceHint.getWidth() / 2;
                        page.getBinding().faceHint.setLayoutParams(margins);
                        page.getBinding().faceHint.setAlpha(1.0F);
                        page.getBinding().faceHint.setRepeatCount(-1);
                        page.getBinding().faceHint.playAnimation();
                    } else {
                        // Position the hint once the container has been measured.
                        container.addOnLayoutChangeListener(new LayoutChangeListener(17, page, center));
                    }
                }
                return Unit.INSTANCE;
            }
            case 5: {
                DalroRiaFragment fragment = (DalroRiaFragment) target;
                if ((Boolean) p) {
                    com.norrebex.gradient.photo.dalroria.presenter.DalroRiaPresenter presenter = fragment.getPresenter();
                    // Outside the ready, idle state, a navigation command is sent instead of
                    // loading.
                    if (presenter.state instanceof ReadyState && !presenter.loading) {
                        presenter.getViewState().showProgress();
                        CoroutineLauncher2.launch(presenter, null, null, new DalroRiaJob(presenter, null, 29), 3);
                    } else {
                        Checks.verify(null);
                        Navigator.send(new NavigationCommand(null));
                    }
                } else if (FragmentChecks.isActive(fragment)) {
                    View view = fragment.getView();
                    if (view != null) {
                        view.post(new TaskRunner2(24, fragment));
                    }
                }
                return Unit.INSTANCE;
            }
            case 6: {
                App app = (App) target;
                Bitmap bitmap = (Bitmap) p;
                return ((BitmapProcessor) app.bitmapProcessor.getValue()).process(bitmap);
            }
            case 7: {
                MvpPresenter presenter = (FaceGalleryPresenter) target;
                RealtimeMode2 mode = (RealtimeMode2) p;
                String message = "Face Gallery: Check Realtime [mode = " + mode + "]";
                AppLogger.prepare();
                AppLogger.instance.log(4, message);
                // The mode is always logged. Only REALTIME opens the realtime screen.
                if (mode == RealtimeMode2.REALTIME) {
                    ((FaceGalleryView) presenter.getViewState()).openRealtime();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                DialogFragment dialog = (NoFaceDialog) target;
                dialog.dismiss();
                return Unit.INSTANCE;
            }
            case 16: {
                ((SuccessCallback) target).invoke(((List) p).size());
                return Unit.INSTANCE;
            }
            case 17: {
                SuccessCallback callback = (SuccessCallback) target;
                List faces = (List) p;
                ArrayList detected = new ArrayList<>();
                // Each face's bounding box is copied into a RectF. An empty list still invokes the
                // callback, with an empty array.
                for (Face face : (Iterable<Face>) faces) {
                    RectF bounds = new RectF(face.getBoundingBox());
                    detected.add(new DetectedFace(bounds));
                }
                callback.invoke(detected.toArray(new DetectedFace[0]));
                return Unit.INSTANCE;
            }
            case 28: {
                DayStampTracker tracker = (DayStampTracker) target;
                MutablePrefs prefs = (MutablePrefs) p;
                PrefKey countKey = DayStampTracker.COUNT_KEY;
                Map snapshot = prefs.asMap();
                Map values = prefs.values;
                long count = 0L;
                // Every Set-valued entry is cut down to today's stamp alone. Sets without today
                // are removed. Non-set entries are left untouched.
                for (Map.Entry entry : (Set<Map.Entry>) snapshot.entrySet()) {
                    if (!(entry.getValue() instanceof Set)) {
                        continue;
                    }
                    PrefKey key = (PrefKey) entry.getKey();
                    Set days = (Set) entry.getValue();
                    String today = tracker.formatDay(System.currentTimeMillis());
                    if (!days.contains(today)) {
                        prefs.checkMutable();
                        values.remove(key);
                        continue;
                    }
                    // Keep only today's stamp as an unmodifiable single-element set.
                    Object[] elements = {today};
                    HashSet set = new HashSet<>(1);
                    Object element = elements[0];
                    Objects.requireNonNull(element);
                    // The set is freshly created, so this add cannot return false here.
                    if (!set.add(element)) {
                        Errors.illegalArgument(Strings.prefixed(element, "duplicate element: "));
                        return null;
                    }
                    prefs.put(key, Collections.unmodifiableSet(set));
                    count += 1L;
                }
                // The count key holds the number of sets kept. With none kept, the key is removed
                // rather than stored as 0.
                if (count == 0L) {
                    prefs.checkMutable();
                    values.remove(countKey);
                } else {
                    prefs.put(countKey, count);
                }
                // Unlike the other cases, this one returns null.
                return null;
            }
            default: {
                MultiCaseFunction2 callback = (MultiCaseFunction2) target;
                ActivityResultData result = (ActivityResultData) p;
                // TRUE is passed only when the code is 2 and a pending intent is present. Every
                // other result passes FALSE.
                if (result.code == 2) {
                    if (result.pendingIntent != null) {
                        callback.invoke(Boolean.TRUE, result);
                    } else {
                        callback.invoke(Boolean.FALSE, result);
                    }
                } else {
                    callback.invoke(Boolean.FALSE, result);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
