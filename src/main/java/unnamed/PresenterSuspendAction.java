/*
 * Carries one suspend step for several editor, camera and gallery screens, selected by caseIndex,
 * and holds the screen object in target plus a payload and a flag. A launched coroutine calls
 * invoke, which builds a fresh copy through create with the same target, payload, flag and
 * caseIndex and then runs invokeSuspend on it with Unit. invokeSuspend rethrows a failed result
 * and then works on the cast target directly. Only the two EditorStepList branches return
 * something other than Unit, passing back whatever execute returns.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import androidx.camera.lifecycle.ProcessCameraProvider;

import com.norrebex.gradient.photo.gallery.presenter.FaceGalleryPresenter;

import java.util.ArrayList;
import java.util.UUID;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body shared by several editor screens; {@code caseIndex} selects which screen's work runs.
 */
public final class PresenterSuspendAction extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Values 0 to 4 and 6 pick a screen branch in invokeSuspend; kinds 5, 7 and the default
     * video-editor branch (8) are in unbuiltkinds/PresenterSuspendActionUnbuiltKinds.
     */
    public final int caseIndex;

    /**
     * Declared as the scope but holds the presenter, fragment or view model of the chosen kind;
     * each branch casts it to that type.
     */
    public final CoroutineScope target;
    /**
     * Per kind: an EffectUpdate for 0, a ProcessCameraProvider for 2, and a string for 1, 3, 4 and
     * 6.
     */
    public final Object payload;
    /**
     * Meaning depends on the kind: it clears the selection in 0, is passed to execute in 1 and 4,
     * allows a fallback bind in 2, is negated for the failure call in 3, and goes into the face
     * container in 6.
     */
    public final boolean flag;

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch (caseIndex) {
            default:
                throw new IllegalStateException("unbuilt kind " + caseIndex);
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
            case 6:
                return new PresenterSuspendAction((FaceGalleryPresenter) target, (String) payload, flag, continuation, 6);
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
                // A failed result passed in on entry is rethrown here before any work.
                ResultKt.throwOnFailure(result);
                // Once the presenter is released, the blend program is detached from its field and
                // passed to applyEffectParams with null, the payload's effect is reported, and the
                // selection is cleared; no analytics or preview update follows.
                if (((BeautyMaskPresenter) target).isReleased) {
                    GlProgram glProgram = ((BeautyMaskPresenter) target).blendProgram;
                    ((BeautyMaskPresenter) target).blendProgram = null;
                    BeautyMaskPresenter.applyEffectParams(glProgram, null);
                    ((BeautyMaskPresenter) target).notifyEffectChanged(((EffectUpdate) payload).effect);
                    ((MediaPreviewView) ((BeautyMaskPresenter) target).view).clearSelection();
                    return Unit.INSTANCE;
                }
                FilterItem2 filterItem2 = ((BeautyMaskPresenter) target).selectedFilter;
                String maskName;
                // A missing filter or a null analytics name both become the empty string, which
                // still goes into the journey step and the saved last mask.
                if (filterItem2 == null || (maskName = filterItem2.analyticsName) == null) {
                    maskName = "";
                }
                ((BeautyMaskPresenter) target).journeyTracker.finishJourneyStep(((BeautyMaskPresenter) target).getCacheKey(), "shown", MapsKt.mapOf(new Pair<>("mask", maskName)));
                // Each non-empty mask name gets a fresh random label, replacing any earlier one
                // stored for that name, before the event is tracked.
                if (maskName.length() > 0) {
                    ((BeautyMaskPresenter) target).labelsByFilter.put(maskName, UUID.randomUUID().toString());
                    ((BeautyMaskPresenter) target).eventTracker.track(new StringPair2(maskName, (String) ((BeautyMaskPresenter) target).labelsByFilter.get(maskName)));
                }
                ((MediaPreviewView) ((BeautyMaskPresenter) target).view).showFilterItem(((BeautyMaskPresenter) target).blendProgram, ((BeautyMaskPresenter) target).progressPercent == 0);
                ((BeautyMaskPresenter) target).progressPercent++;
                // The preview call above passes true only when progressPercent was 0; the counter
                // then increments, so from 1 onward the call passes false.
                ModeDispatcher2.getLazyInstance().getPrefs().setLastMask(maskName);
                if (((BeautyMaskPresenter) target).isAdjusting) {
                    ((MediaPreviewView) ((BeautyMaskPresenter) target).view).showSearch();
                }
                if (flag) {
                    ((MediaPreviewView) ((BeautyMaskPresenter) target).view).clearSelection();
                }
                MaskItem2 maskItem2 = ((BeautyMaskPresenter) target).selectedMask;
                // A selected mask that is disabled shows the slider at 100; no mask, or an enabled
                // one, hides any visible slider.
                if (maskItem2 != null && !maskItem2.enabled) {
                    ((FilterToolPresenter) ((BeautyMaskPresenter) target).getToolView()).showSlider(100);
                } else {
                    ((FilterToolPresenter) ((BeautyMaskPresenter) target).getToolView()).hideSlidersIfVisible();
                }
                MaskItem2 maskItem22 = ((BeautyMaskPresenter) target).selectedMask;
                if (maskItem22 != null) {
                    // Because isSaving is set true after each tried event below, a later selection
                    // sends a CancelEvent for the previously selected mask with SWITCH_FILTER; a
                    // pending pro mask sends one too.
                    if (((BeautyMaskPresenter) target).isSaving || ((BeautyMaskPresenter) target).pendingProMask != null) {
                        AnalyticsTracker2 analyticsTracker2 = ((BeautyMaskPresenter) target).journeyTracker;
                        EditorType instrument = EditorType.VIDEO;
                        BeautyMaskPresenter beautyToolPresenter = (BeautyMaskPresenter) target;
                        MaskItem2 maskItem23 = beautyToolPresenter.lastSelectedMask;
                        analyticsTracker2.dispatchEvent(new CancelEvent(instrument, BeautyMaskPresenter.getMaskTier(maskItem23), ActionType.SWITCH_FILTER, false, false));
                    }
                    ((BeautyMaskPresenter) target).lastSelectedMask = maskItem22;
                    ((BeautyMaskPresenter) target).featureTracker.begin(maskName, FeatureId.FEATURE_2);
                    AnalyticsTracker2 analyticsTracker22 = ((BeautyMaskPresenter) target).journeyTracker;
                    EditorType instrument2 = EditorType.VIDEO;
                    // Milliseconds since selectionTimeMillis; that field is not updated here.
                    long currentTimeMillis = System.currentTimeMillis() - ((BeautyMaskPresenter) target).selectionTimeMillis;
                    // position of the selected item among the visible ones, -1 when it is not there
                    ArrayList visibleItems = ((BeautyMaskPresenter) target).visibleItems;
                    int size = visibleItems.size();
                    int index = 0;
                    // i counts the non-matching items before the match. Example: ids [a, b, c]
                    // with b selected stops with i = 1; an id not in the list runs i to 3, then
                    // the size check sets -1.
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
                    // The first-try flag is the negation of isSaving, which this branch then sets
                    // to true.
                    analyticsTracker22.dispatchEvent(new InstrumentTriedEvent(instrument2, currentTimeMillis, false, i, BeautyMaskPresenter.getMaskTier(maskItem22), maskName, !((BeautyMaskPresenter) target).isSaving, false));
                    ((BeautyMaskPresenter) target).isSaving = true;
                }
                return Unit.INSTANCE;
            }
            case 1: {
                CoroutineSingletons suspended2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                EditorStepList steps = ((GarmerixFixToolPresenter) target).steps;
                // Returns whatever execute gives back for a request built from the payload string,
                // passing the flag through.
                return steps.execute(new GarmerixFixRequest((String) payload), flag);
            }
            case 2: {
                boolean flag = this.flag;
                ProcessCameraProvider cameraProvider = (ProcessCameraProvider) payload;
                CoroutineSingletons suspended3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                // A fragment without a view, or one no longer added, skips binding entirely.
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
                // The download failure is handled only when the selected filter's id equals the
                // payload; with no selected filter the name is null and matches only a null
                // payload.
                MaskItem2 filterItem22 = ((CameraViewModel) target).selectedFilter;
                String selectedName;
                if (filterItem22 != null) {
                    selectedName = filterItem22.id;
                } else {
                    selectedName = null;
                }
                if (Intrinsics.areEqual(selectedName, str)) {
                    ((CameraViewModel) target).onMaskDownloadFailed(str, !flag);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                CoroutineSingletons suspended5 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                EditorStepList steps = ((InpaintingPresenter) target).maskStrokes;
                // Same pattern as case 1, with an inpainting request on the mask strokes list.
                return steps.execute(new InpaintingRequest((String) payload), flag);
            }
            case 6: {
                CoroutineSingletons suspended7 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                // A gallery limited to videos shows the item as a face container built from the
                // payload, the flag and fixed values; otherwise the payload opens the video editor
                // with source gallery and null extras.
                if (((FaceGalleryPresenter) target).videosOnly) {
                    ((MediaPickerView) ((FaceGalleryPresenter) target).getViewState()).showFace(new FacePhotoContainer((String) payload, flag, false, new float[]{0.0f, 0.0f, 1.0f, 1.0f}, 0, "video", 20));
                } else {
                    ((FaceGalleryPresenter) target).router.openVideoEditor("gallery", (String) payload, null, null, null, null);
                }
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("unbuilt kind " + caseIndex);
        }
    }

    public PresenterSuspendAction(CoroutineScope coroutineScope, Object receiver0, boolean z, Continuation continuation, int caseIndex) {
        // Arity 2 matches Function2; SuspendLambda keeps the continuation for resumption.
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.target = coroutineScope;
        this.payload = receiver0;
        this.flag = z;
    }
}
