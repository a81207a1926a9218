package unnamed;

import kotlin.ResultKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import android.content.Context;
import androidx.camera.lifecycle.ProcessCameraProvider;

import com.norrebex.gradient.photo.gallery.presenter.FaceGalleryPresenter;
import com.norrebex.gradient.photo.share.presenter.ElreLioSharePresenter;
import com.norrebex.gradient.photo.video.presenter.VideoEditorPresenter;

import java.util.ArrayList;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import moxy.MvpPresenter;

/**
 * Coroutine body shared by several editor screens; {@code caseIndex} selects which screen's work runs.
 */
public final class PresenterSuspendAction extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Values 0 to 7 pick a screen branch in invokeSuspend; any other value runs the default
     * video-editor branch.
     */
    public final int caseIndex;

    /**
     * Cast to the presenter type matching caseIndex in every branch, so a mismatched index and
     * target throws ClassCastException.
     */
    public final CoroutineScope target;
    public final Object payload;
    public final boolean flag;

    /**
     * Takes flag before payload and is used by cases 5 and default; the presenter must also
     * implement CoroutineScope or the cast below throws.
     */
    public PresenterSuspendAction(MvpPresenter presenter, boolean z, Object receiver0, Continuation continuation, int caseIndex) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.target = (CoroutineScope) presenter;
        this.flag = z;
        this.payload = receiver0;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch (caseIndex) {
            default:
                return new PresenterSuspendAction((VideoEditorPresenter) target, flag, (String) payload, continuation, 8);
            case 0:
                return new PresenterSuspendAction((BeautyMaskPresenter) target, (EffectUpdate) payload, flag, continuation, 0);
            case 1:
                return new PresenterSuspendAction((GarmerixFixToolPresenter) target, (String) payload, flag, continuation, 1);
            case 2:
                return new PresenterSuspendAction((CameraFragment) target, (ProcessCameraProvider) payload, flag, continuation, 2);
            case 3:
                return new PresenterSuspendAction((CameraViewModel) target, (String) payload, flag, continuation, 3);
            case 4:
                return new PresenterSuspendAction((InpaintingPresenter) target, (String) payload, flag, continuation, 4);
            case 5:
                return new PresenterSuspendAction((ElreLioSharePresenter) target, flag, (DependencyFactory) payload, continuation, 5);
            case 6:
                return new PresenterSuspendAction((FaceGalleryPresenter) target, (String) payload, flag, continuation, 6);
            case 7:
                // This constructor fixes caseIndex to 7 itself.
                return new PresenterSuspendAction(flag, (ProgressController) target, (ToolSelectedLambda) payload, continuation);
        }
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        switch (caseIndex) {
            default:
                return ((PresenterSuspendAction) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 0:
                return ((PresenterSuspendAction) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((PresenterSuspendAction) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((PresenterSuspendAction) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((PresenterSuspendAction) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 4:
                return ((PresenterSuspendAction) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 5:
                return ((PresenterSuspendAction) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 6:
                return ((PresenterSuspendAction) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 7:
                return ((PresenterSuspendAction) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (caseIndex) {
            case 0: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                // A released presenter drops its effect, clears the selection and returns before
                // any analytics or preference writes.
                if (((BeautyMaskPresenter) target).isReleased) {
                    // The old program is read before the field is nulled so applyEffectParams
                    // still receives it.
                    GlProgram glProgram = ((BeautyMaskPresenter) target).blendProgram;
                    ((BeautyMaskPresenter) target).blendProgram = null;
                    BeautyMaskPresenter.applyEffectParams(glProgram, null);
                    ((BeautyMaskPresenter) target).notifyEffectChanged(((EffectUpdate) payload).effect);
                    ((MediaPreviewView) ((BeautyMaskPresenter) target).view).clearSelection();
                    return Unit.INSTANCE;
                }
                FilterItem2 filterItem2 = ((BeautyMaskPresenter) target).selectedFilter;
                String str5;
                // A missing filter and a filter with no name both become "". The "shown" step is
                // still reported and "" is still saved as the last mask.
                if (filterItem2 == null || (str5 = filterItem2.analyticsName) == null) {
                    str5 = "";
                }
                ((BeautyMaskPresenter) target).journeyTracker.finishJourneyStep(((BeautyMaskPresenter) target).getCacheKey(), "shown", MapsKt.mapOf(new Pair<>("mask", str5)));
                // Only a named mask gets a path id. Each selection stores a new random UUID,
                // replacing any earlier id for the same name.
                if (str5.length() > 0) {
                    ((BeautyMaskPresenter) target).labelsByFilter.put(str5, UUID.randomUUID().toString());
                    ((BeautyMaskPresenter) target).eventTracker.track(new StringPair2(str5, (String) ((BeautyMaskPresenter) target).labelsByFilter.get(str5)));
                }
                ((MediaPreviewView) ((BeautyMaskPresenter) target).view).showFilterItem(((BeautyMaskPresenter) target).blendProgram, ((BeautyMaskPresenter) target).progressPercent == 0);
                ((BeautyMaskPresenter) target).progressPercent++;
                // progressPercent was incremented just above, so showFilterItem received true only
                // on the first run.
                ModeDispatcher2.getLazyInstance().getPrefs().setLastMask(str5);
                if (((BeautyMaskPresenter) target).isAdjusting) {
                    ((MediaPreviewView) ((BeautyMaskPresenter) target).view).showSearch();
                }
                if (flag) {
                    ((MediaPreviewView) ((BeautyMaskPresenter) target).view).clearSelection();
                }
                MaskItem2 maskItem2 = ((BeautyMaskPresenter) target).selectedMask;
                // The slider is shown at 100 only for a selected but disabled item. With no
                // selection, or an enabled item, it is hidden.
                if (maskItem2 != null && !maskItem2.enabled) {
                    ((FilterToolPresenter) ((BeautyMaskPresenter) target).getToolView()).showSlider(100);
                } else {
                    ((FilterToolPresenter) ((BeautyMaskPresenter) target).getToolView()).hideSlidersIfVisible();
                }
                MaskItem2 maskItem22 = ((BeautyMaskPresenter) target).selectedMask;
                if (maskItem22 != null) {
                    // The cancel event describes lastSelectedItem, so it must be sent before that
                    // field is overwritten below.
                    if (((BeautyMaskPresenter) target).isSaving || ((BeautyMaskPresenter) target).pendingProMask != null) {
                        AnalyticsTracker2 analyticsTracker2 = ((BeautyMaskPresenter) target).journeyTracker;
                        EditorType instrument = EditorType.VIDEO;
                        BeautyMaskPresenter beautyToolPresenter = (BeautyMaskPresenter) target;
                        MaskItem2 maskItem23 = beautyToolPresenter.lastSelectedMask;
                        analyticsTracker2.dispatchEvent(new CancelEvent(instrument, BeautyMaskPresenter.getMaskTier(maskItem23), ActionType.SWITCH_FILTER, false, false));
                    }
                    ((BeautyMaskPresenter) target).lastSelectedMask = maskItem22;
                    ((BeautyMaskPresenter) target).featureTracker.begin(str5, FeatureId.FEATURE_2);
                    AnalyticsTracker2 analyticsTracker22 = ((BeautyMaskPresenter) target).journeyTracker;
                    EditorType instrument2 = EditorType.VIDEO;
                    long currentTimeMillis = System.currentTimeMillis() - ((BeautyMaskPresenter) target).selectionTimeMillis;
                    // position of the selected item among the visible ones, -1 when it is not there
                    ArrayList visibleItems = ((BeautyMaskPresenter) target).visibleItems;
                    // Example: visible ids [a, b, c] with b selected gives i = 1. Ids are compared
                    // with areEqual, so two null ids match.
                    int size = visibleItems.size();
                    int index = 0;
                    int i = 0;
                    while (true) {
                        if (index >= size) {
                            i = -1;
                            break;
                        }
                        Object item = visibleItems.get(index);
                        index++;
                        if (Intrinsics.areEqual(((MaskItem2) item).id, maskItem22.id)) {
                            break;
                        }
                        i++;
                    }
                    // !isSaving is true only for the first tried event. isSaving is set right
                    // after, so later selections also trigger the cancel event above.
                    analyticsTracker22.dispatchEvent(new InstrumentTriedEvent(instrument2, currentTimeMillis, false, i, BeautyMaskPresenter.getMaskTier(maskItem22), str5, !((BeautyMaskPresenter) target).isSaving, false));
                    ((BeautyMaskPresenter) target).isSaving = true;
                }
                return Unit.INSTANCE;
            }
            case 1: {
                CoroutineSingletons suspended2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                EditorStepList steps = ((GarmerixFixToolPresenter) target).steps;
                // Returns whatever execute returns instead of Unit.
                return steps.execute(new GarmerixFixRequest((String) payload), flag);
            }
            case 2: {
                boolean flag = this.flag;
                ProcessCameraProvider cameraProvider = (ProcessCameraProvider) payload;
                CoroutineSingletons suspended3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                // The call is a no-op once the fragment has no view or is detached.
                if (((CameraFragment) target).getView() == null || !((CameraFragment) target).isAdded()) {
                    return Unit.INSTANCE;
                } else if (((CameraFragment) target).bindCameraUseCases(cameraProvider, flag) || !flag) {
                    return Unit.INSTANCE;
                } else {
                    ((CameraFragment) target).bindCameraUseCases(cameraProvider, false);
                    return Unit.INSTANCE;
                }
            }
            case 3: {
                String str = (String) payload;
                CoroutineSingletons suspended4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                MaskItem2 filterItem22 = ((CameraViewModel) target).selectedFilter;
                String selectedName;
                if (filterItem22 != null) {
                    selectedName = filterItem22.id;
                } else {
                    selectedName = null;
                }
                // Only a failure for the currently selected filter is reported. A null payload
                // matches when no filter is selected.
                if (Intrinsics.areEqual(selectedName, str)) {
                    ((CameraViewModel) target).onMaskDownloadFailed(str, !flag);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                CoroutineSingletons suspended5 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                EditorStepList steps = ((InpaintingPresenter) target).steps;
                return steps.execute(new InpaintingRequest((String) payload), flag);
            }
            case 5: {
                CoroutineSingletons suspended6 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                StringResources stringResources = ((ElreLioSharePresenter) target).strings;
                String str2 = ((ElreLioSharePresenter) target).shareId;
                ((PhotoEditorView) ((ElreLioSharePresenter) target).getViewState()).showError();
                ((PhotoEditorView) ((ElreLioSharePresenter) target).getViewState()).hidePaywall();
                ShareHelper.prepare();
                // A non-null shareResult means success: the share is tracked and the next step
                // waits for the view. Otherwise an error message is shown.
                if (((ElreLioSharePresenter) target).shareResult != null) {
                    ElreLioSharePresenter elreLioSharePresenter = (ElreLioSharePresenter) target;
                    Analytics sessionStore = elreLioSharePresenter.sessionStore;
                    // String.valueOf turns a null shareId into the key "null".
                    Object obj = sessionStore.params.get(String.valueOf(str2));
                    EditorArgs editorArgs = (EditorArgs) obj;
                    AnalyticsTracker2 analyticsTracker5 = elreLioSharePresenter.analytics;
                    // Only a stored Boolean.TRUE counts as camera. Missing args or a missing or
                    // false value give "gallery". A non-Boolean value throws.
                    String str3 = Intrinsics.areEqual((Boolean) (editorArgs != null ? editorArgs.params.get("from_camera") : null), Boolean.TRUE)
                            ? "camera" : "gallery";
                    // category stays null when the args or the key are missing.
                    String category = (String) (editorArgs != null ? editorArgs.params.get("category") : null);
                    analyticsTracker5.track(new ShareEvent(str2, str3, category));
                    ((PhotoEditorView) ((ElreLioSharePresenter) target).getViewState()).runWhenReady(new PresenterAction2((ElreLioSharePresenter) target, flag, (DependencyFactory) payload));
                } else {
                    ((PhotoEditorView) ((ElreLioSharePresenter) target).getViewState()).showErrorMessage(new ErrorMessage(stringResources.getString(StringResources2.error_title), stringResources.getString(StringResources2.label_share_status_fail), 0));
                    ((PhotoEditorView) ((ElreLioSharePresenter) target).getViewState()).showContent();
                    ((PhotoEditorView) ((ElreLioSharePresenter) target).getViewState()).hideError();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                CoroutineSingletons suspended7 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                // Only video mode shows the face. Otherwise the pick is only tracked.
                if (((FaceGalleryPresenter) target).videoMode) {
                    ((MediaPickerView) ((FaceGalleryPresenter) target).getViewState()).showFace(new FacePhotoContainer((String) payload, flag, false, new float[]{0.0f, 0.0f, 1.0f, 1.0f}, 0, "video", 20));
                } else {
                    ((FaceGalleryPresenter) target).router.openVideoEditor("gallery", (String) payload, null, null, null, null);
                }
                return Unit.INSTANCE;
            }
            case 7: {
                ProgressController controller = (ProgressController) target;
                VideoToolItem toolInfo = (VideoToolItem) controller.item;
                MediaPreviewView view = (MediaPreviewView) controller.view;
                CoroutineSingletons suspended8 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                // The tutorial appears only when flag is false.
                if (!flag) {
                    view.showTutorial();
                }
                Map defaults = controller.defaults;
                Object value;
                if (defaults != null) {
                    ToolType toolType = toolInfo.type;
                    String str;
                    // A null tool type falls back to defaultType's name as the lookup key.
                    if (toolType == null || (str = toolType.name()) == null) {
                        str = toolInfo.defaultType.name();
                    }
                    value = defaults.get(str);
                } else {
                    value = null;
                }
                // A missing map, a missing key or a non-Integer value all leave the intensity at
                // 50.
                Integer intensity = value instanceof Integer ? (Integer) value : null;
                controller.intensity = intensity != null ? intensity.intValue() : 50;
                controller.teethDetector.start(0L, false);
                view.clearSelection();
                Context context = controller.context;
                ProgressInfo progressInfo = controller.toolItem;
                controller.editor = controller.createView();
                ((ToolSelectedLambda) payload).invoke(controller.getToolView());
                return Unit.INSTANCE;
            }
            default: {
                CoroutineSingletons suspended9 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                Context context = ((VideoEditorPresenter) target).context;
                // The finished flag makes this run once. It is set before any view work, so a
                // repeated call returns here.
                if (((VideoEditorPresenter) target).finished) {
                    return Unit.INSTANCE;
                }
                ((VideoEditorPresenter) target).finished = true;
                // flag true is the success path: it shows the share dialog and tracks the
                // saved-project count.
                if (flag) {
                    ((MediaPreviewView) ((VideoEditorPresenter) target).getViewState()).showEmpty();
                    ((MediaPreviewView) ((VideoEditorPresenter) target).getViewState()).hideTools();
                    ((MediaPreviewView) ((VideoEditorPresenter) target).getViewState()).close();
                    AnalyticsTracker2 analytics = ((VideoEditorPresenter) target).analytics;
                    ProjectPrefs prefs = ((VideoEditorPresenter) target).prefs;
                    int size = ((ProjectPrefsImpl) prefs).getEntries("number_of_saved_projects").size();
                    analytics.track(new IndexHolder2(size));
                    ((MediaPreviewView) ((VideoEditorPresenter) target).getViewState()).showShareDialog((String) payload, ((VideoEditorPresenter) target).resultPath, ((VideoEditorPresenter) target).projectName, ((VideoEditorPresenter) target).keepAudio, true);
                    ((MediaPreviewView) ((VideoEditorPresenter) target).getViewState()).showDelayedText(new DelayedString(Objects.requireNonNull(context.getString(StringResources2.error_video_processing_success))));
                } else {
                    ((MediaPreviewView) ((VideoEditorPresenter) target).getViewState()).showEmpty();
                    ((MediaPreviewView) ((VideoEditorPresenter) target).getViewState()).hideTools();
                    ((MediaPreviewView) ((VideoEditorPresenter) target).getViewState()).close();
                    MediaPreviewView mediaPreviewView = (MediaPreviewView) ((VideoEditorPresenter) target).getViewState();
                    String string = context.getString(StringResources2.error_remote_video_processing_problem);
                    mediaPreviewView.showDelayedText(new TimedRequest(string, 2000L));
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Takes payload before flag and is used by cases 0 to 6; target is stored as given, without a
     * cast.
     */
    public PresenterSuspendAction(CoroutineScope coroutineScope, Object receiver0, boolean z, Continuation continuation, int caseIndex) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.target = coroutineScope;
        this.payload = receiver0;
        this.flag = z;
    }

    /**
     * Dedicated to case 7; caseIndex is always 7.
     */
    public PresenterSuspendAction(boolean z, ProgressController receiver0, ToolSelectedLambda receiver1, Continuation continuation) {
        super(2, continuation);
        this.caseIndex = 7;
        this.flag = z;
        this.target = receiver0;
        this.payload = receiver1;
    }
}
