/*
 * Serves as the click callback for many controls of a VideoEditorFragment, with id choosing the
 * action run on the clicked View. Most actions go through the fragment's VideoEditorPresenter:
 * applying the active tool or exporting, snapshotting state, undo and redo, mute, and pausing or
 * resuming the player. Others change views in the fragment's binding, navigate back, or launch a
 * VideoEditorSuspendLambda in the scope built from the fragment's lifecycle. Any id outside 0 to
 * 16 runs the fragment's pending action once, and every case returns Unit.INSTANCE.
 */
package unnamed;

import android.opengl.GLSurfaceView;
import android.view.View;
import android.view.HapticFeedbackConstants;

import com.norrebex.gradient.photo.video.presenter.VideoEditorPresenter;
import com.norrebex.gradient.photo.video.view.VideoEditorFragment;

import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import moxy.MvpView;

public final class VideoEditorClickHandler implements Function1 {
    public final int id;
    public final VideoEditorFragment fragment;

    public VideoEditorClickHandler(VideoEditorFragment fragment, int id) {
        this.id = id;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int id = this.id;
        VideoEditorFragment fragment = this.fragment;
        View view = (View) obj;

        switch (id) {
            case 0:
                // view.getClass throws a NullPointerException on a null View; ids 12 and 16 skip
                // this check.
                view.getClass();
                // Ids 0 and 11 do the same thing: navigate back.
                fragment.navigateBack();
                return Unit.INSTANCE;
            case 1: {
                view.getClass();
                // With a tool open, Save applies it (VideoEditorPresenter.applyTool); else the export runs.
                if (fragment.getPresenter().activeAction != null) {
                    fragment.getPresenter().applyTool();
                    return Unit.INSTANCE;
                }
                CoroutineLauncher2.launchTask(LifecycleScope.scopeOf(fragment.getLifecycle()), null, null, new VideoEditorSuspendLambda(4, null, fragment), 3);
                return Unit.INSTANCE;
            }
            case 2: {
                view.getClass();
                VideoEditorPresenter presenter = fragment.getPresenter();
                // The current state is stored as savedState first, so applyState and
                // refreshControls run after the snapshot is taken.
                presenter.savedState = presenter.currentState();
                presenter.applyState();
                presenter.refreshControls();
                return Unit.INSTANCE;
            }
            case 3: {
                view.getClass();
                VideoEditorPresenter presenter = fragment.getPresenter();
                // Undo is requested only when history holds entries. The preview is hidden and the
                // view shown before the work starts on backgroundContext.
                if (presenter.history.undoCount() > 0) {
                    presenter.analytics.track(DefaultInstance5.INSTANCE);
                    ((MediaPreviewView) presenter.getViewState()).hidePreview();
                    MvpView mvpView = presenter.getViewState();
                    mvpView.getClass();
                    ((MediaPreviewView) mvpView).pauseVideo(true);
                    // Undo launches HistoryStepLambda with 1 and redo with 0; both run in
                    // presenter.backgroundContext.
                    CoroutineLauncher2.launchTask(presenter, presenter.backgroundContext, null, new HistoryStepLambda(presenter, null, 1), 2);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                view.getClass();
                VideoEditorPresenter presenter = fragment.getPresenter();
                // Redo mirrors undo: it runs only when history.redoCount() is above zero, and a
                // click with nothing to redo does nothing.
                if (presenter.history.redoCount() > 0) {
                    presenter.analytics.track(SharedInstanceHolder2.INSTANCE);
                    ((MediaPreviewView) presenter.getViewState()).hidePreview();
                    MvpView mvpView = presenter.getViewState();
                    mvpView.getClass();
                    ((MediaPreviewView) mvpView).pauseVideo(true);
                    CoroutineLauncher2.launchTask(presenter, presenter.backgroundContext, null, new HistoryStepLambda(presenter, null, 0), 2);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                view.getClass();
                // FLAG_IGNORE_GLOBAL_SETTING makes the feedback happen even when haptic feedback
                // is turned off system-wide.
                view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);
                VideoEditorPresenter presenter = fragment.getPresenter();
                // The flag is flipped before use, so switchSound and the event's "to_state" both
                // carry the new value: going from unmuted to muted sends true.
                presenter.isMuted = !presenter.isMuted;
                ((MediaPreviewView) presenter.getViewState()).switchSound(presenter.isMuted);
                AnalyticsTracker2 analyticsTracker2 = presenter.analytics;
                Boolean valueOf = presenter.isMuted;
                Map eventParams = MapCapacity.mapOf(new Pair<>("to_state", valueOf));
                analyticsTracker2.dispatchEvent(new AllAttemptsFailedEvent("v1_video_mute_tapped", false, eventParams, false, 24));
                return Unit.INSTANCE;
            }
            case 6: {
                view.getClass();
                VideoEditorPresenter presenter = fragment.getPresenter();
                VideoPlayerView player = presenter.player;
                // A missing player is skipped, but PAUSE is still emitted to results.
                if (player != null) {
                    player.pause();
                }
                presenter.results.tryEmit(PresenterResultCode.PAUSE);
                return Unit.INSTANCE;
            }
            case 7: {
                view.getClass();
                VideoEditorPresenter presenter = fragment.getPresenter();
                VideoPlayerView player2 = presenter.player;
                if (player2 != null) {
                    // Same for RESUME: it is emitted even when no player exists.
                    player2.start();
                }
                presenter.results.tryEmit(PresenterResultCode.RESUME);
                return Unit.INSTANCE;
            }
            case 8: {
                view.getClass();
                EditorFragmentBinding binding = fragment.binding;
                // binding.getClass throws if the fragment's binding is null; ids 8, 9, 10 and 13
                // each check it before use.
                binding.getClass();
                // View.INVISIBLE hides the panel but keeps its space in the layout.
                binding.hintPanel.setVisibility(View.INVISIBLE);
                return Unit.INSTANCE;
            }
            case 9: {
                view.getClass();
                EditorFragmentBinding binding2 = fragment.binding;
                binding2.getClass();
                // Disabling, not hiding, keeps the button on screen.
                binding2.actionButton.setEnabled(false);
                return Unit.INSTANCE;
            }
            case 10: {
                view.getClass();
                EditorFragmentBinding binding3 = fragment.binding;
                binding3.getClass();
                binding3.tipPanel.setVisibility(View.INVISIBLE);
                return Unit.INSTANCE;
            }
            case 11: {
                view.getClass();
                fragment.navigateBack();
                return Unit.INSTANCE;
            }
            case 12: {
                CoroutineLauncher2.launchTask(LifecycleScope.scopeOf(fragment.getLifecycle()), null, null, new VideoEditorSuspendLambda(0, null, fragment), 3);
                return Unit.INSTANCE;
            }
            case 13: {
                view.getClass();
                GLSurfaceView gLSurfaceView = fragment.surfaceView;
                if (gLSurfaceView != null) {
                    // Rendering is requested only when a surface view exists; the fade runs either
                    // way.
                    gLSurfaceView.requestRender();
                }
                EditorFragmentBinding binding4 = fragment.binding;
                binding4.getClass();
                ViewAnimations.fadeOut(binding4.fadeView, 0.0f, 0L, null, null, 31);
                return Unit.INSTANCE;
            }
            case 14:
                view.getClass();
                // Ids 14, 15 and 16 launch VideoEditorSuspendLambda kinds 5, 6 and 7; only 16
                // accepts a null View.
                CoroutineLauncher2.launchTask(LifecycleScope.scopeOf(fragment.getLifecycle()), null, null, new VideoEditorSuspendLambda(5, null, fragment), 3);
                return Unit.INSTANCE;
            case 15:
                view.getClass();
                CoroutineLauncher2.launchTask(LifecycleScope.scopeOf(fragment.getLifecycle()), null, null, new VideoEditorSuspendLambda(6, null, fragment), 3);
                return Unit.INSTANCE;
            case 16:
                CoroutineLauncher2.launchTask(LifecycleScope.scopeOf(fragment.getLifecycle()), null, null, new VideoEditorSuspendLambda(7, null, fragment), 3);
                return Unit.INSTANCE;
            default:
                // The pending action runs at most once: it is cleared after running, so a second
                // click with nothing pending does nothing. If invoke throws, the field is left as
                // it was.
                DeferredAction pendingAction = fragment.pendingAction;
                if (pendingAction != null) {
                    pendingAction.invoke();
                }
                fragment.pendingAction = null;
                return Unit.INSTANCE;
        }
    }
}
