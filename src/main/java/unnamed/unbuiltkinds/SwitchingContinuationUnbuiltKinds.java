package unnamed.unbuiltkinds;

import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.norrebex.gradient.photo.elrelio.presenter.ElreLioPresenter;
import com.norrebex.gradient.photo.elrelio.view.ElreLioFragment;
import com.norrebex.gradient.photo.ui.core.view.ZoomView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.UUID;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import unnamed.*;

/**
 * Kinds 0, 3, 4 and 6 of unnamed.SwitchingContinuation, moved here verbatim (see README:
 * unbuilt kinds), with the kind 6 constructor. No file builds them under any name (CallbackDispatcher4 builds
 * kind 2, DispatchingLambda kind 5; no constructor call of the shape (owner, boolean, null, kind) under another name
 * builds the others), and their bodies need classes or members that stand nowhere: kind 0 Analytics2, ImageSession,
 * FeatureFlag and BeautyMaskPresenter's maskSessionIds/sessionTracker/currentSession/getFilterTool/getMaskTier...;
 * kind 3 ZoomView.resetZoom(boolean, IntCounter) and IntCounter; kind 4 ElreLioPresenter.getEditorState()/refresh();
 * kind 6 CaptureFragment and FeedItems.queue/submit. Left out of the build.
 */
public final class SwitchingContinuationUnbuiltKinds extends SuspendLambda implements Function2<Object, Object, Object> {

    // Selects which coroutine body this instance runs.
    public final int kind;

    public final Object owner;

    public boolean flag;

    public SwitchingContinuationUnbuiltKinds(CoroutineScope scope, boolean enabled, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.owner = scope;
        this.flag = enabled;
    }

    /**
     * Builds kind 6, for a capture fragment.
     */
    public SwitchingContinuationUnbuiltKinds(boolean z, CaptureFragment captureFragment, Continuation continuation) {
        super(2, continuation);
        this.kind = 6;
        this.flag = z;
        this.owner = captureFragment;
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        return ((SwitchingContinuationUnbuiltKinds) create((CoroutineScope) receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        Continuation created;
        switch (this.kind) {
            case 0:
                created = new SwitchingContinuationUnbuiltKinds((BeautyMaskPresenter) this.owner, this.flag, continuation, 0);
                break;
            case 3:
                created = new SwitchingContinuationUnbuiltKinds((ElreLioFragment) this.owner, this.flag, continuation, 3);
                break;
            case 4:
                created = new SwitchingContinuationUnbuiltKinds((ElreLioPresenter) this.owner, this.flag, continuation, 4);
                break;
            case 6:
                return new SwitchingContinuationUnbuiltKinds(this.flag, (CaptureFragment) this.owner, continuation);
            default:
                throw new IllegalStateException("unbuilt kind " + this.kind);
        }
        return created;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.kind) {
            case 0: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                BeautyMaskPresenter pipelineOwner = (BeautyMaskPresenter) this.owner;
                LinkedHashMap sessionIds = pipelineOwner.maskSessionIds;
                Analytics2 analytics = pipelineOwner.analytics;
                VideoEditorView view = (VideoEditorView) pipelineOwner.view;
                MaskItem2 selectedMask = pipelineOwner.selectedMask;
                String str;
                // A missing mask or mask id becomes the empty string. The "shown" event is still
                // logged, but no session id is made for it.
                if (selectedMask == null || (str = selectedMask.id) == null) {
                    str = "";
                }
                analytics.logEvent(pipelineOwner.getEditorType(), "shown", MapUtils.mapOf(new Pair<>("mask", str)));
                if (str.length() > 0) {
                    // Each showing replaces any earlier session id for the same mask with a new
                    // random one.
                    sessionIds.put(str, UUID.randomUUID().toString());
                    Analytics4 tracker = pipelineOwner.sessionTracker;
                    String sessionId = (String) sessionIds.get(str);
                    tracker.track(new StringPair2(str, sessionId));
                }
                view.showFilterItem(pipelineOwner.filterSelection, false);
                if (pipelineOwner.searchActive) {
                    view.showSearch();
                } else {
                    view.protectView(false);
                }
                if (this.flag) {
                    view.clearSelection();
                }
                if (pipelineOwner.currentSession != null) {
                    FilterToolPresenter filterTool = (FilterToolPresenter) pipelineOwner.getFilterTool();
                    // Visibility 4 is View.INVISIBLE and 0 is View.VISIBLE. Alpha is zeroed before
                    // the view becomes visible so the fade-in starts from transparent.
                    if (filterTool.getBinding().sliderContainer.getVisibility() == 4) {
                        filterTool.getBinding().sliderContainer.setAlpha(0.0f);
                        filterTool.getBinding().sliderContainer.setVisibility(0);
                        ViewAnimations.fadeIn(filterTool.getBinding().sliderContainer, 0.0f, 0L, null, null, 31);
                    }
                } else {
                    ((FilterToolPresenter) pipelineOwner.getFilterTool()).hideSlidersIfVisible();
                }
                ImageSession imageSession = pipelineOwner.currentSession;
                if (imageSession != null) {
                    if (pipelineOwner.filterShown || pipelineOwner.pendingMask != null) {
                        EditorType editorType = EditorType.VIDEO;
                        ClipInfo maskTier = BeautyMaskPresenter.getMaskTier(pipelineOwner.previousSession);
                        analytics.trackEvent(new CancelEvent(editorType, maskTier, ActionType.SWITCH_FILTER, false, false));
                    }
                    pipelineOwner.previousSession = imageSession;
                    pipelineOwner.featureUsage.markUsed(str, FeatureFlag.FEATURE_2);
                    EditorType editorType2 = EditorType.VIDEO;
                    // Milliseconds since shownAt.
                    long elapsed = System.currentTimeMillis() - pipelineOwner.shownAt;
                    Iterator<MaskItem2> it = pipelineOwner.masks.iterator();
                    // Position of the session's mask in the list, or -1 when absent.
                    int i = 0;
                    while (true) {
                        if (it.hasNext()) {
                            if (Intrinsics.areEqual(it.next().id, imageSession.maskId)) {
                                break;
                            }
                            i++;
                        } else {
                            i = -1;
                            break;
                        }
                    }
                    analytics.trackEvent(new InstrumentTriedEvent(editorType2, elapsed, false, i, BeautyMaskPresenter.getMaskTier(imageSession), str, !pipelineOwner.filterShown, false));
                    pipelineOwner.filterShown = true;
                }
                return Unit.INSTANCE;
            }
            case 3: {
                ElreLioFragment elreLioFragment = (ElreLioFragment) this.owner;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                // Any throwable, including a null binding, is recorded to Crashlytics instead of
                // failing the coroutine. Both views get alpha 1, and the zoom resets only when
                // flag is set.
                try {
                    CameraFragmentBinding binding = elreLioFragment.binding;
                    binding.getClass();
                    binding.imageView.setAlpha(1.0f);
                    CameraFragmentBinding zoomBinding = elreLioFragment.binding;
                    zoomBinding.getClass();
                    ((ZoomView) zoomBinding.zoomView).setAlpha(1.0f);
                    if (this.flag) {
                        CameraFragmentBinding resetBinding = elreLioFragment.binding;
                        resetBinding.getClass();
                        ((ZoomView) resetBinding.zoomView).resetZoom(false, new IntCounter(5));
                    }
                } catch (Throwable th) {
                    FirebaseCrashlytics.getInstance().recordException(th);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                ElreLioPresenter elreLioPresenter = (ElreLioPresenter) this.owner;
                // flag is written to both the editor state and the presenter before refresh, so
                // refresh sees the new value.
                elreLioPresenter.getEditorState().proEnabled = this.flag;
                elreLioPresenter.proEnabled = this.flag;
                ((ToolHost) elreLioPresenter.getViewState()).setVisibleEmpty(!this.flag);
                // Refreshes when no tool is active or pro is enabled.
                if (elreLioPresenter.activeTool == null || elreLioPresenter.proEnabled) {
                    elreLioPresenter.refresh();
                }
                if (this.flag) {
                    ((ToolHost) elreLioPresenter.getViewState()).showLockedState();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                boolean finished = this.flag;
                CaptureFragment captureFragment = (CaptureFragment) this.owner;
                // false submits the fragment's items to FeedItems, and true finishes the screen.
                if (!finished) {
                    ArrayList queue = FeedItems.queue;
                    FeedItems.submit(captureFragment.items);
                } else {
                    captureFragment.finishScreen();
                }
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("unbuilt kind " + this.kind);
        }
    }
}
