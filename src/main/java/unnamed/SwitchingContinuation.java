package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import android.content.Context;

import androidx.work.impl.background.systemalarm.RescheduleReceiver;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.norrebex.gradient.photo.beautification.ai.presenter.BeautificationPresenter;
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

/**
 * One class carries nine coroutine bodies, selected by kind. The type owner is cast to is fixed by
 * kind, and flag is the boolean input.
 */
public final class SwitchingContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    // Selects which coroutine body this instance runs.
    public final int kind;

    public final Object owner;

    public boolean flag;

    /**
     * Builds the kind 8 body, which the default branches handle, for a camera control session.
     */
    public SwitchingContinuation(Continuation continuation, CameraControlSession session, boolean enabled) {
        super(2, continuation);
        this.kind = 8;
        this.owner = session;
        this.flag = enabled;
    }

    public SwitchingContinuation(CoroutineScope scope, boolean enabled, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.owner = scope;
        this.flag = enabled;
    }

    /**
     * Builds kind 7. flag is not set here: create copies it from the Boolean value passed in.
     */
    public SwitchingContinuation(Context context, Continuation continuation) {
        super(2, continuation);
        this.kind = 7;
        this.owner = context;
    }

    /**
     * Builds kind 6, for a capture fragment.
     */
    public SwitchingContinuation(boolean z, CaptureFragment captureFragment, Continuation continuation) {
        super(2, continuation);
        this.kind = 6;
        this.flag = z;
        this.owner = captureFragment;
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        // Each call builds a fresh instance through create and runs it at once with Unit. Only
        // kind 7 expects a Boolean receiver; every other kind expects a CoroutineScope.
        switch (this.kind) {
            case 0:
                return ((SwitchingContinuation) create((CoroutineScope) receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((SwitchingContinuation) create((CoroutineScope) receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((SwitchingContinuation) create((CoroutineScope) receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((SwitchingContinuation) create((CoroutineScope) receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 4:
                return ((SwitchingContinuation) create((CoroutineScope) receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 5:
                return ((SwitchingContinuation) create((CoroutineScope) receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 6:
                return ((SwitchingContinuation) create((CoroutineScope) receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 7:
                // Unboxing throws NullPointerException if receiver is null.
                return ((SwitchingContinuation) create(Boolean.valueOf(((Boolean) receiver).booleanValue()), (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((SwitchingContinuation) create((CoroutineScope) receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        Continuation created;
        switch (this.kind) {
            case 0:
                created = new SwitchingContinuation((BeautyMaskPresenter) this.owner, this.flag, continuation, 0);
                break;
            case 1:
                created = new SwitchingContinuation((BeautificationPresenter) this.owner, this.flag, continuation, 1);
                break;
            case 2:
                created = new SwitchingContinuation((EyesRecolorPresenter) this.owner, this.flag, continuation, 2);
                break;
            case 3:
                created = new SwitchingContinuation((ElreLioFragment) this.owner, this.flag, continuation, 3);
                break;
            case 4:
                created = new SwitchingContinuation((ElreLioPresenter) this.owner, this.flag, continuation, 4);
                break;
            case 5:
                created = new SwitchingContinuation((LipsIntensityController) this.owner, this.flag, continuation, 5);
                break;
            case 6:
                return new SwitchingContinuation(this.flag, (CaptureFragment) this.owner, continuation);
            case 7:
                created = new SwitchingContinuation((Context) this.owner, continuation);
                ((SwitchingContinuation) created).flag = (Boolean) value;
                break;
            default:
                created = new SwitchingContinuation(continuation, (CameraControlSession) this.owner, this.flag);
                break;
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
            case 1: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                BeautificationPresenter beautificationPresenter = (BeautificationPresenter) this.owner;
                ArrayList masks = beautificationPresenter.masks;
                int size = masks.size();
                int i = 0;
                Object found;
                // Finds the first mask whose id equals selectedMaskId. found stays null when none
                // matches or the list is empty.
                do {
                    if (i >= size) {
                        found = null;
                        break;
                    }
                    found = masks.get(i);
                    i++;
                } while (!Intrinsics.areEqual(((MaskRequest) found).getId(), beautificationPresenter.getSelectedMaskId()));
                MaskRequest selected = (MaskRequest) found;
                ((BeautificationView) beautificationPresenter.getViewState()).showList(ListUtils.indexOf(masks, selected), masks, this.flag);
                return Unit.INSTANCE;
            }
            case 2: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                BasePresenter presenter = (EyesRecolorPresenter) this.owner;
                // Kinds 2 and 5 share one body: flag shows the slider, and its absence hides it.
                boolean visible = this.flag;
                VideoEditorView view = (VideoEditorView) presenter.view;
                if (visible) {
                    view.showSlider();
                } else {
                    view.hideSlider();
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
            case 5: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                BasePresenter presenter = (LipsIntensityController) this.owner;
                boolean visible = this.flag;
                VideoEditorView view = (VideoEditorView) presenter.view;
                if (visible) {
                    view.showSlider();
                } else {
                    view.hideSlider();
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
            case 7: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                boolean enabled = this.flag;
                // Enables or disables the RescheduleReceiver component of this context to match
                // flag.
                ComponentToggler.setEnabled((Context) this.owner, RescheduleReceiver.class, enabled);
                return Unit.INSTANCE;
            }
            default: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                // On a closed session nothing changes.
                if (((CameraControlSession) this.owner).closeState.isClosed()) {
                    LogUtil.isLoggable(3, "CXCP");
                } else {
                    GraphSession graphSession = ((CameraControlSession) this.owner).graphProvider.get();
                    boolean enabled = this.flag;
                    ControlState controlState = graphSession.stateController;
                    // enabled is written under controlState.lock, the same lock other users of
                    // that state hold.
                    synchronized (controlState.lock) {
                        controlState.enabled = enabled;
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
