/*
 * Bundles many one-argument callbacks into a single Function1. The constructor stores a kind
 * number and a target, and invoke switches on the kind to cast the target and the argument to the
 * types that case expects. Most cases either react to a Boolean flag or start a presenter
 * coroutine through CoroutineLauncher2 with a job object, and every handled case returns Unit. The
 * kind and the target's type must agree with one of the cases, or invoke throws.
 */
package unnamed;

import kotlin.Result;

import android.database.Cursor;
import android.graphics.Bitmap;
import android.view.View;


import com.google.mlkit.vision.face.Face;
import com.squareup.wire.Message;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.FieldBinding;
import com.norrebex.core.ui.dalroria.DalroRiaPresenter;
import com.norrebex.gradient.photo.gallery.presenter.FaceGalleryPresenter;
import com.norrebex.gradient.photo.ui.core.view.ZoomView;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import moxy.MvpPresenter;

public final /* synthetic */ class CallbackDispatcher4 implements Function1 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ Object f$0;

    /**
     * classId picks the branch in invoke; a target of the wrong type for that branch fails with
     * ClassCastException there.
     */
    public /* synthetic */ CallbackDispatcher4(int classId, Object target) {
        this.$r8$classId = classId;
        this.f$0 = target;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p) {
        Object target = this.f$0;
        switch (this.$r8$classId) {
            case 1: {
                EyesRecolorPresenter presenter = (EyesRecolorPresenter) target;
                // The argument is unboxed from Boolean, so it must not be null.
                boolean enabled = (Boolean) p;
                // The flag (set in onStart, where this listener is installed) is cleared before
                // launching, so only the first callback after the start launches a job.
                if (presenter.started) {
                    presenter.started = false;
                    CoroutineLauncher2.launch(presenter, presenter.host.primaryDispatcher, null, new SwitchingContinuation(presenter, enabled, null, 2), 2);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                EditToolHolder holder = (EditToolHolder) target;
                // Only true binds the slider binding's zoom view; false leaves it untouched.
                if ((Boolean) p) {
                    holder.bindZoomView(holder.getSliderBinding().zoomView);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                EditToolHolder holder = (EditToolHolder) target;
                // Same as kind 2: true binds the zoom view and false does nothing.
                if ((Boolean) p) {
                    holder.bindZoomView(holder.getSliderBinding().zoomView);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                DalroRiaFragment2 fragment = (DalroRiaFragment2) target;
                // True may start a face load. False instead posts a TaskRunner2 to the fragment's
                // view, but only once its views are ready and the view exists.
                if ((Boolean) p) {
                    DalroRiaPresenter presenter = fragment.getPresenter();
                    // The launch is skipped unless the state is ReadyState and no load is marked
                    // as running, so progress is shown only when a job actually starts.
                    if (presenter.state instanceof ReadyState && !presenter.loading) {
                        presenter.getViewState().showProgress();
                        CoroutineLauncher2.launch(presenter, null, null, new FaceLoadJob(presenter, null, 19), 3);
                    }
                } else if (fragments.FragmentViewsKt.viewIsReady(fragment)) {
                    View view = fragment.getView();
                    if (view != null) {
                        // post queues the task on the view's message queue, so it runs after this
                        // callback returns rather than inside it.
                        view.post(new TaskRunner2(23, fragment));
                    }
                }
                return Unit.INSTANCE;
            }
            case 9: {
                VideoFeedAdapter callback = (VideoFeedAdapter) target;
                // hostRef can give null, in which case the call is dropped.
                VideoCarouselCallback listener = (VideoCarouselCallback) callback.hostRef.get();
                if (listener != null) {
                    listener.onManageVideoAccess();
                }
                return Unit.INSTANCE;
            }
            case 15: {
                MultiTaskRunner runner = (MultiTaskRunner) target;
                // The argument is ignored, and the runner runs on every call.
                runner.invoke();
                return Unit.INSTANCE;
            }
            case 20: {
                FaceFxToolPresenter presenter = (FaceFxToolPresenter) target;
                // Only true shows anything, and only once margins.message has been set.
                if ((Boolean) p) {
                    ZoomView zoomView = presenter.getViews().zoomView;
                    MarginInsets constraints = presenter.margins;
                    ZoomInfo zoomTarget = constraints.message;
                    if (zoomTarget != null) {
                        zoomView.showInfo(zoomTarget);
                    }
                }
                return Unit.INSTANCE;
            }
            case 22: {
                HairStudioPresenter presenter = (HairStudioPresenter) target;
                // Kinds 22 to 24, 26 and 27 share this shape: the Result is passed on unopened to
                // an ImportPhotoJob. They differ only in the presenter type and the job number.
                Result result = (Result) p;
                CoroutineLauncher2.launch(presenter, null, null, new ImportPhotoJob(result, presenter, null, 14), 3);
                return Unit.INSTANCE;
            }
            case 23: {
                HairStudioPresenter presenter = (HairStudioPresenter) target;
                Result result = (Result) p;
                CoroutineLauncher2.launch(presenter, null, null, new ImportPhotoJob(result, presenter, null, 15), 3);
                return Unit.INSTANCE;
            }
            case 24: {
                HairStudioPresenter presenter = (HairStudioPresenter) target;
                Result result = (Result) p;
                CoroutineLauncher2.launch(presenter, null, null, new ImportPhotoJob(result, presenter, null, 16), 3);
                return Unit.INSTANCE;
            }
            case 25: {
                ((ContinuationResumer) target).invoke((Bitmap) p);
                return Unit.INSTANCE;
            }
            case 26: {
                HairTemperaturePresenter presenter = (HairTemperaturePresenter) target;
                Result result = (Result) p;
                CoroutineLauncher2.launch(presenter, null, null, new ImportPhotoJob(result, presenter, null, 18), 3);
                return Unit.INSTANCE;
            }
            case 27: {
                HairVolumePresenter presenter = (HairVolumePresenter) target;
                Result result = (Result) p;
                CoroutineLauncher2.launch(presenter, null, null, new ImportPhotoJob(result, presenter, null, 19), 3);
                return Unit.INSTANCE;
            }
            default:
                // Reached for any kind number that has no case above, for example 5.
                throw new IllegalStateException("unbuilt kind " + this.$r8$classId);
        }
    }
}
