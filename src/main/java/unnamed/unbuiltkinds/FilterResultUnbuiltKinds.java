package unnamed.unbuiltkinds;

import unnamed.*;
import android.graphics.PointF;
import com.norrebex.gradient.photo.beautification.ai.view.BeautificationFragment;
import android.view.View;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.norrebex.gradient.photo.beautification.ai.presenter.BeautificationPresenter;
import com.norrebex.gradient.photo.elrelio.model.RemoteTool;
import com.norrebex.gradient.photo.beautification.core.download.DownloadableMaskModel;
import com.norrebex.gradient.photo.beautification.core.features.PresetData;
import com.norrebex.gradient.photo.dalroria.presenter.DalroRiaPresenter;
import com.norrebex.gradient.photo.elrelio.feature.base.ZoomGestureLayout;
import com.norrebex.gradient.photo.ui.core.view.CustomImageView;
import java.util.Iterator;
import android.graphics.Bitmap;
import java.util.List;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import java.util.ArrayList;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Moved verbatim from unnamed.FilterResult.invoke (see README: unbuilt kinds):
 * grep `FilterResult(` over all src/ and stubs/ Java and Kotlin finds only kinds 9
 * (BeautyEditorPresenter) and 20 (JobRunner). These kinds are built by no file and need classes
 * that stand nowhere: 1 EventArgs; 2 CallbackHolder; 11 FilterPresenter; 19 LayoutClass;
 * 22 VideoPlayerPresenter, MediaAnalytics, MediaInfo, MediaEvent, VideoClip, ContentKind,
 * PlayerState; 24 SelectionController, SelectableItem; 25 StickerEditorFragment;
 * 27 EditorToolPresenter; 28 ImageToolFragment. Left out of the build.
 * Also (same grep): kind 0 (CameraViewModel loading launch; needs
 * CameraCoroutine), and the hub's default branch (DalroRiaPresenter face pick; needs ImageSource,
 * LocalImageSource, FaceAnalytics, FacesDetectedEvent, FaceCrops, EditorRequest, DalroRiaAction).
 * None of these stands anywhere under any name.
 * Also (same grep; no older name builds them either): kind 6 (Beautification
 * error report; needs ErrorHandler, and BeautificationPresenter has no errorSink).
 * Also (same grep; no file names BeautificationFragment with a 5 either): kind 5
 * (BeautificationFragment's save-button click; needs BeautificationPresenter.saveDialog and a
 * PresenterAction(presenter, 9) shape, standing nowhere: PresenterAction takes a FaceSliderTool).
 * Kind 7 (BeautyEditorPresenter save with the paywall checks) stays in the hub: it is job
 * code; StatusInfo is StatusMessage, App2 is AnalyticsEvents.
 * Kind 10 (BeautyEditorPresenter mask list refresh) stays in the hub:
 * ResumeCoroutine builds it as DeferredViewAction(10, this, allBeauties), an older name.
 * Kind 12 (bloat zoom) stays in the hub: CanvasView builds
 * FilterResult(12, this, gestureLayout), and ZoomController is BloatToolSession (CanvasView.host).
 */
final class FilterResultUnbuiltKinds {
    public final int kind;
    public final Object first, second;

    FilterResultUnbuiltKinds(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    public final Object invoke() {
        // These locals are shared by all branches and start as 0 or null. Branches that test
        // result rely on it still being null when their own search finds nothing.
        SlotLocation location = null;
        Object result = null;
        switch (kind) {
            case 1:
                ((TaggedLambdaFunction) first).invoke((EventArgs) second);
                return Unit.INSTANCE;
            case 2:
                ((CallbackHolder) first).callback = (Function0) second;
                return Unit.INSTANCE;
            case 5: {
                    final View view2 = (View) first;
                    final BeautificationFragment frag = (BeautificationFragment) second;
                    // A disabled view or a busy fragment makes the click a no-op, and no dialog is
                    // shown.
                    if (view2.isEnabled() && !frag.isBusy) {
                        final BeautificationPresenter presenter2 = frag.getPresenter();
                        presenter2.saveDialog.showWithCallback(false, new PresenterAction(presenter2, 9));
                    }
                    return Unit.INSTANCE;
                }
            case 6: {
                    final Throwable err = (Throwable) first;
                    final BeautificationPresenter p = (BeautificationPresenter) second;
                    // The exception is recorded with Crashlytics before the presenter's error sink
                    // is reported.
                    FirebaseCrashlytics.getInstance().recordException(err);
                    ErrorHandler.report(p.errorSink);
                    return Unit.INSTANCE;
                }
            case 11: {
                    final FilterPresenter p18 = (FilterPresenter) first;
                    final Function0 callback3 = (Function0) second;
                    final BaseViewController vc3 = p18.view;
                    if (vc3 == null) {
                        Checks.throwUninitialized("view");
                        throw null;
                    }
                    vc3.setOnDismiss(new ActionThunk(6, callback3));
                    return Unit.INSTANCE;
                }
            case 19: {
                    final LayoutFactory lf = (LayoutFactory) first;
                    final LayoutClass clazz5 = (LayoutClass) second;
                    return ListUtil.createList(new Pair<>(lf, clazz5));
                }
            case 22: {
                    final VideoPlayerPresenter videoPresenter = (VideoPlayerPresenter) first;
                    final Function0 callback5 = (Function0) second;
                    // The cancel event is skipped when analytics is disabled. Playback still
                    // resumes and the callback still runs either way.
                    if (!videoPresenter.analyticsDisabled) {
                        final AnalyticsTracker2 tracker = videoPresenter.analytics;
                        final ContentKind contentKind = ContentKind.VIDEO;
                        final ArrayList events = MediaAnalytics.events;
                        final MediaInfo info = MediaAnalytics.describe((VideoClip) videoPresenter.media);
                        final ActionType action = ActionType.CANCEL;
                        tracker.track(new MediaEvent(contentKind, info, action, true, false));
                    }
                    ((VideoPlayerView) videoPresenter.player).setState(PlayerState.PLAY);
                    // The player is already set to PLAY when the callback runs.
                    callback5.invoke();
                    return Unit.INSTANCE;
                }
            case 24:
                ((SelectionController) first).setSelected((SelectableItem) second, false);
                return Unit.INSTANCE;
            case 25: {
                    final StickerEditorFragment stickerFragment = (StickerEditorFragment) first;
                    final Function0 callback6 = (Function0) second;
                    // The current sticker is cleared before the callback runs.
                    stickerFragment.getBinding().stickerView.setCurrentSticker(null);
                    callback6.invoke();
                    return Unit.INSTANCE;
                }
            case 27: {
                    final EditorToolPresenter toolPresenter = (EditorToolPresenter) first;
                    final Function0 callback7 = (Function0) second;
                    final BaseViewController toolView = toolPresenter.view;
                    if (toolView == null) {
                        Checks.throwUninitialized("view");
                        throw null;
                    }
                    toolView.setOnDismiss(callback7);
                    return Unit.INSTANCE;
                }
            case 28: {
                    final CustomImageView imageView = (CustomImageView) first;
                    final ImageToolFragment toolFragment = (ImageToolFragment) second;
                    final Drawable drawable = imageView.getDrawable();
                    if (drawable != null) {
                        final float width = drawable.getIntrinsicWidth();
                        final float height = drawable.getIntrinsicHeight();
                        final RectF imageRect = new RectF(0.0F, 0.0F, width, height);
                        // The drawable's intrinsic bounds are mapped through the image matrix.
                        // They are then shifted by the view's left, top and padding, minus the
                        // overlay's left and top. With left 40, padding 8 and overlay left 0, dx
                        // is 48.
                        imageView.getImageMatrix().mapRect(imageRect);
                        final int left = imageView.getLeft();
                        final float dx = imageView.getPaddingLeft() + left - toolFragment.getBinding().overlayView.getLeft();
                        final int top = imageView.getTop();
                        imageRect.offset(dx, imageView.getPaddingTop() + top - toolFragment.getBinding().overlayView.getTop());
                        toolFragment.getBinding().overlayView.setImageRect(imageRect);
                        result = Unit.INSTANCE;
                    }
                    // Without a drawable the overlay keeps its old rect, and invoke returns null
                    // instead of Unit.
                    return result;
                }
            // Any kind not listed above, negative ones included, lands here and is treated as a
            // face-chooser request.
            case 0: {
                    final CameraViewModel viewModel = (CameraViewModel) first;
                    final androidx.fragment.app.FragmentActivity owner = (androidx.fragment.app.FragmentActivity) second;
                    // isLoading is set before the launch, so observers see the loading state
                    // before the coroutine does any work.
                    viewModel.isLoading.setValue(true);
                    CoroutineLauncher2.launch(ViewModelScopes.of(viewModel), ((ResourceHolder3) viewModel.dispatchers.getValue()).coroutineContext, null, new CameraCoroutine(viewModel, owner, null, 2), 2);
                    return Unit.INSTANCE;
                }
            default: {
                    final DalroRiaPresenter facePresenter = (DalroRiaPresenter) first;
                    final Bitmap photo = (Bitmap) second;
                    final ArrayList faces = facePresenter.faces;
                    final ImageSource source = facePresenter.source;
                    // Only several faces show the picker, and progress is hidden on this path
                    // alone.
                    if (faces.size() > 1) {
                        final FaceAnalytics faceAnalytics = facePresenter.analytics;
                        final int size = faces.size();
                        faceAnalytics.log(new FacesDetectedEvent(size));
                        facePresenter.getViewState().hideProgress();
                        facePresenter.getViewState().showFaces(photo, (RectF[]) faces.toArray(new RectF[0]));
                    } else {
                        // autoSelected is set before any outcome, even when no face is found and
                        // the error is shown.
                        facePresenter.autoSelected = true;
                        // A single face opens the editor on that face's crop, but only for a local
                        // source. Other sources fall through to the checks below.
                        if (faces.size() == 1 && (facePresenter.selectedFace = (RectF) CollectionUtils.firstOrNull(faces)) != null && source instanceof LocalImageSource) {
                            final DalroRiaView viewState = facePresenter.getViewState();
                            final LocalImageSource localSource = (LocalImageSource) source;
                            final RectF face = facePresenter.selectedFace;
                            viewState.openEditor(FaceCrops.crop(localSource, face));
                            return Unit.INSTANCE;
                        }
                        // With skipSelection the whole local image opens in the editor without a
                        // crop.
                        if (facePresenter.skipSelection && source instanceof LocalImageSource) {
                            final DalroRiaView viewState = facePresenter.getViewState();
                            final LocalImageSource localSource = (LocalImageSource) source;
                            final String path = localSource.path;
                            final boolean fromCamera = localSource.fromCamera;
                            viewState.openEditor(new EditorRequest(path, fromCamera));
                            return Unit.INSTANCE;
                        }
                        facePresenter.getViewState().showError(new DalroRiaAction(4, facePresenter));
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
