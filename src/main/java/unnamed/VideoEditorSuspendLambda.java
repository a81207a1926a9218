/*
 * A coroutine body with ten separate UI actions for a VideoEditorFragment, chosen by caseIndex:
 * toggling the export progress views and animation, wiring the editor's click and touch listeners,
 * hiding the mask, scrolling the tools list, and starting a video save. invoke builds a fresh copy
 * through create with the given completion and runs it at once with Unit. Every case first
 * rethrows a failed incoming result, then works directly on the fragment's binding, player and
 * presenter, and returns Unit.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import android.view.View;
import android.widget.FrameLayout;

import com.norrebex.gradient.photo.video.presenter.VideoEditorPresenter;
import com.norrebex.gradient.photo.video.view.VideoEditorFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import moxy.MvpView;

public final class VideoEditorSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Chooses the branch in invokeSuspend; create passes it on to each new copy.
     */
    public final int caseIndex;
    /**
     * Shared with every copy made by create; all view changes go through its binding.
     */
    public final VideoEditorFragment fragment;

    public VideoEditorSuspendLambda(int caseIndex, Continuation continuation, VideoEditorFragment fragment) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object completion) {
        // Throws ClassCastException if the arguments are not a CoroutineScope and a Continuation.
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation continuation = (Continuation) completion;
        return ((VideoEditorSuspendLambda) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Values 0 to 8 are copied unchanged, and any other value becomes 9, which runs the
        // default branch.
        switch (this.caseIndex) {
            case 0:
                return new VideoEditorSuspendLambda(0, completion, this.fragment);
            case 1:
                return new VideoEditorSuspendLambda(1, completion, this.fragment);
            case 2:
                return new VideoEditorSuspendLambda(2, completion, this.fragment);
            case 3:
                return new VideoEditorSuspendLambda(3, completion, this.fragment);
            case 4:
                return new VideoEditorSuspendLambda(4, completion, this.fragment);
            case 5:
                return new VideoEditorSuspendLambda(5, completion, this.fragment);
            case 6:
                return new VideoEditorSuspendLambda(6, completion, this.fragment);
            case 7:
                return new VideoEditorSuspendLambda(7, completion, this.fragment);
            case 8:
                return new VideoEditorSuspendLambda(8, completion, this.fragment);
            default:
                return new VideoEditorSuspendLambda(9, completion, this.fragment);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.caseIndex) {
            case 0:
                // Case 0 leaves the export state: the animation's repeat count is set to 0 and it
                // is hidden along with the spinner and progress bar, and both buttons are enabled
                // again.
                ResultChecks.throwOnFailure(obj);
                this.fragment.binding.exportingLottieView.setRepeatCount(0);
                this.fragment.binding.exportingLottieView.setVisibility(View.GONE);
                this.fragment.binding.spinnerContainer.setVisibility(View.GONE);
                this.fragment.binding.progressBarNew.setVisibility(View.GONE);
                this.fragment.binding.validatorButton.setEnabled(true);
                this.fragment.binding.cancelButton.setEnabled(true);
                return Unit.INSTANCE;
            case 1:
                ResultChecks.throwOnFailure(obj);
                // Case 1 fades out the export animation and hands ViewAnimations a
                // VideoEditorClickHandler with code 12.
                ViewAnimations.fadeOut(this.fragment.binding.exportingLottieView, 0.0f, 0L, null, new VideoEditorClickHandler(this.fragment, 12), 15);
                return Unit.INSTANCE;
            case 2: {
                // Case 2 sets corner radii on two panels and installs the listeners; each
                // VideoEditorClickHandler code is wrapped in a DebouncedClickListener with a 500
                // ms interval.
                ResultChecks.throwOnFailure(obj);
                ViewAndTextUtils.setCornerRadius(this.fragment.binding.leftPanelContainer, 20.0f);
                ViewAndTextUtils.setCornerRadius(this.fragment.binding.toolsBottomNav, 16.0f);
                View btnClose = this.fragment.binding.btnClose;
                VideoEditorClickHandler closeHandler = new VideoEditorClickHandler(this.fragment, 6);
                btnClose.setOnClickListener(new DebouncedClickListener(500L, closeHandler));
                VideoEditorClickHandler toggleHandler = new VideoEditorClickHandler(this.fragment, 7);
                DebouncedClickListener toggleListener = new DebouncedClickListener(500L, toggleHandler);
                // The toolbar toggle and the action cancel button also wrap their debounced
                // listener in a FragmentClickListener, with codes 1 and 0.
                this.fragment.binding.btnToggleToolbar.setOnClickListener(new FragmentClickListener(this.fragment, toggleListener, 1));
                View undo = this.fragment.binding.undoRedoView.getUndo();
                VideoEditorClickHandler undoHandler = new VideoEditorClickHandler(this.fragment, 3);
                undo.setOnClickListener(new DebouncedClickListener(500L, undoHandler));
                View redo = this.fragment.binding.undoRedoView.getRedo();
                VideoEditorClickHandler redoHandler = new VideoEditorClickHandler(this.fragment, 4);
                redo.setOnClickListener(new DebouncedClickListener(500L, redoHandler));
                View btnShare = this.fragment.binding.btnShare;
                VideoEditorClickHandler shareHandler = new VideoEditorClickHandler(this.fragment, 5);
                btnShare.setOnClickListener(new DebouncedClickListener(500L, shareHandler));
                ((FrameLayout) this.fragment.binding.playerLayout.root).setOnTouchListener(new TouchListenerB(10, this.fragment));
                // Clips the top of the preview frame with an 8 dp radius converted to pixels.
                ViewAnimations.setClipRadius(this.fragment.binding.previewFrame, DensityUtils.dpToPx(8.0f), ClipShape.TOP);
                View actionBottomNav = this.fragment.binding.actionBottomNav;
                VideoEditorClickHandler actionHandler = new VideoEditorClickHandler(this.fragment, 0);
                actionBottomNav.setOnClickListener(new DebouncedClickListener(500L, actionHandler));
                VideoEditorClickHandler actionCancelHandler = new VideoEditorClickHandler(this.fragment, 1);
                DebouncedClickListener cancelListener = new DebouncedClickListener(500L, actionCancelHandler);
                // Only this listener has intervalMs raised to 1000 ms after it is built.
                cancelListener.intervalMs = 1000L;
                this.fragment.binding.actionBottomNavCancel.setOnClickListener(new FragmentClickListener(this.fragment, cancelListener, 0));
                View cancel = this.fragment.binding.cancel;
                VideoEditorClickHandler cancelHandler = new VideoEditorClickHandler(this.fragment, 2);
                cancel.setOnClickListener(new DebouncedClickListener(500L, cancelHandler));
                return Unit.INSTANCE;
            }
            case 3:
                ResultChecks.throwOnFailure(obj);
                // Case 3 enters the export state, the reverse of case 0: spinner and progress bar
                // shown, both buttons disabled, and the animation shown with repeat count -1 and
                // played.
                this.fragment.binding.spinnerContainer.setVisibility(View.VISIBLE);
                this.fragment.binding.progressBarNew.setVisibility(View.VISIBLE);
                this.fragment.binding.validatorButton.setEnabled(false);
                this.fragment.binding.cancelButton.setEnabled(false);
                this.fragment.binding.exportingLottieView.setVisibility(View.VISIBLE);
                this.fragment.binding.exportingLottieView.setRepeatCount(-1);
                this.fragment.binding.exportingLottieView.playAnimation();
                return Unit.INSTANCE;
            case 4: {
                ResultChecks.throwOnFailure(obj);
                Unit result;
                // Case 4 saves only when no export job is stored; while one is, it records the
                // save step as ignored with reason "tool_open" and changes nothing else.
                if (this.fragment.getPresenter().exportJob == null) {
                    // Playback is torn down first: the listener is detached while the player still
                    // exists, then pending progress callbacks are removed.
                    androidx.media3.common.Player.Listener playerListener = this.fragment.playerListener;
                    if (playerListener != null) {
                        androidx.media3.exoplayer.ExoPlayer player = this.fragment.player;
                        if (player != null) {
                            player.removeListener(playerListener);
                        }
                    }
                    this.fragment.handler.removeCallbacks(this.fragment.progressRunnable);
                    this.fragment.playerListener = null;
                    RendererHolder rendererHolder = this.fragment.rendererHolder;
                    if (rendererHolder != null) {
                        VideoRenderer renderer = rendererHolder.renderer;
                        // Renderer work is queued to the GL surface's thread as RendererTask 4 and
                        // then 3; pendingFrames is cleared on this thread before the second task
                        // is queued.
                        renderer.glSurfaceView.queueEvent(new RendererTask(renderer, 4));
                    }
                    RendererHolder rendererHolder2 = this.fragment.rendererHolder;
                    if (rendererHolder2 != null) {
                        VideoRenderer renderer = rendererHolder2.renderer;
                        renderer.pendingFrames.clear();
                        renderer.glSurfaceView.queueEvent(new RendererTask(renderer, 3));
                    }
                    androidx.media3.exoplayer.ExoPlayer player = this.fragment.player;
                    if (player != null) {
                        // The player is stopped, released and then set to null, so later fragment
                        // code finds no player.
                        player.stop();
                    }
                    androidx.media3.exoplayer.ExoPlayer player2 = this.fragment.player;
                    if (player2 != null) {
                        player2.release();
                    }
                    this.fragment.player = null;
                    VideoEditorPresenter presenter = this.fragment.getPresenter();
                    PrefsStore preferences = presenter.prefsStore;
                    MvpView viewState = presenter.getViewState();
                    ((VideoEditorView) viewState).showSaving();
                    // The first-save event (FavoriteAddedEvent) is sent at most once, and only while the tooltip state is
                    // APPLIED. The stored flag blocks it on every later save.
                    if (presenter.tooltipState == ApplyState.APPLIED && !PrefsStore.getBoolean(preferences, "first_save_after_tooltip", false, 4)) {
                        AnalyticsTracker2 appEvents = presenter.analytics;
                        boolean tooltipShown = presenter.tooltipShown;
                        appEvents.track(new FavoriteAddedEvent(tooltipShown));
                        ((EditablePrefs) preferences).putBoolean("first_save_after_tooltip", true);
                    }
                    presenter.pendingSave = false;
                    AnalyticsTracker2 analytics = presenter.analytics;
                    EditorType contentType = EditorType.VIDEO;
                    int extraSavedCount = SaveStats.getPhotoSaves(preferences);
                    // The total adds the stored "saved_count" to the photo saves, so 3 stored and
                    // 2 photo saves send 5; the event also carries whether a preset id is set.
                    int savedCount = PrefsStore.getInt(preferences, "saved_count", 0, 4) + extraSavedCount;
                    String presetId = presenter.presetId;
                    analytics.track(new AnalyticsEvent7(contentType, -1, savedCount, presetId, presetId != null));
                    ((VideoEditorView) presenter.getViewState()).showSaving();
                    ((VideoEditorView) presenter.getViewState()).showEmptyState();
                    // Storing the launched job sends any later case 4 call to the ignore branch
                    // for as long as exportJob stays set.
                    presenter.exportJob = CoroutineLauncher2.launch(presenter, presenter.backgroundContext, null, new VideoEditorPresenterLambda(presenter, null, 10), 2);
                    result = Unit.INSTANCE;
                } else {
                    this.fragment.getPresenter().analytics.finishJourneyStep("video_save", "ignored", kotlin.collections.MapsKt.mapOf(new kotlin.Pair("reason", "tool_open")));
                    result = Unit.INSTANCE;
                }
                return result;
            }
            case 5:
                ResultChecks.throwOnFailure(obj);
                // Cases 5 and 6 do the same thing: hide the mask layout.
                this.fragment.binding.maskLayout.setVisibility(View.GONE);
                return Unit.INSTANCE;
            case 6:
                ResultChecks.throwOnFailure(obj);
                this.fragment.binding.maskLayout.setVisibility(View.GONE);
                return Unit.INSTANCE;
            case 7:
                ResultChecks.throwOnFailure(obj);
                // Case 7 shows and plays the export animation with repeat count -1 but, unlike
                // case 3, leaves the spinner and buttons as they are.
                this.fragment.binding.exportingLottieView.setVisibility(View.VISIBLE);
                this.fragment.binding.exportingLottieView.setRepeatCount(-1);
                this.fragment.binding.exportingLottieView.playAnimation();
                return Unit.INSTANCE;
            case 8:
                ResultChecks.throwOnFailure(obj);
                // Case 8 matches case 3 except that the animation is faded in, with a
                // VideoEditorClickHandler of code 16, instead of being played directly.
                this.fragment.binding.progressBarNew.setVisibility(View.VISIBLE);
                this.fragment.binding.spinnerContainer.setVisibility(View.VISIBLE);
                this.fragment.binding.validatorButton.setEnabled(false);
                this.fragment.binding.cancelButton.setEnabled(false);
                ViewAnimations.fadeIn(this.fragment.binding.exportingLottieView, 0.0f, 0L, null, new VideoEditorClickHandler(this.fragment, 16), 15);
                return Unit.INSTANCE;
            default:
                ResultChecks.throwOnFailure(obj);
                // The default case, caseIndex 9, scrolls the tools list back to its first item.
                this.fragment.binding.toolsEditorList.scrollToPosition(0);
                return Unit.INSTANCE;
        }
    }
}
