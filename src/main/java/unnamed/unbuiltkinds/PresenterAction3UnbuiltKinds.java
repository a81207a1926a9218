package unnamed.unbuiltkinds;

import com.norrebex.gradient.photo.elrelio.presenter.ElreLioPresenter;
import com.norrebex.gradient.photo.video.presenter.VideoEditorPresenter;

import kotlin.Unit;

import kotlinx.coroutines.CancellableContinuation;

import moxy.MvpPresenter;

import unnamed.*;

/**
 * Moved verbatim from unnamed.PresenterAction3 (see README: unbuilt kinds): type 0
 * of its invoke, which no file builds (DispatchLambda3 builds type 2 only) and whose body needs
 * ViewStateStore, ElreLioOptions, PresetExitAction and EditorExitAction, which stand nowhere under
 * any name. Also type 1 (closing the video editor) moved verbatim too: no file builds
 * it either, and its body needs VideoEditorPresenter.pausePlayback and a (presenter, feature,
 * continuation, mode) VideoEditorAction, which stand nowhere under any name. Left out of the build.
 */
final class PresenterAction3UnbuiltKinds {

    public final int type;

    public final MvpPresenter presenter;

    public final Object data;

    public final CancellableContinuation context;

    PresenterAction3UnbuiltKinds(final MvpPresenter presenter, final Object data, final CancellableContinuation context, final int type) {
        this.type = type;
        this.presenter = presenter;
        this.data = data;
        this.context = context;
    }

    public final Object invoke() {
        switch (type) {
            case 1: {
                final VideoGeometry input2 = (VideoGeometry) data;
                final VideoEditorPresenter presenter2 = (VideoEditorPresenter) presenter;
                // Snapshots the current trim settings into savedTrimState before the editor
                // closes.
                final TrimState trimState = presenter2.savedTrimState;
                trimState.endPosition = presenter2.endPosition;
                trimState.speed = presenter2.speed;
                trimState.startPosition = presenter2.startPositionMs;
                trimState.volume = presenter2.volume;
                trimState.filter = presenter2.filter;
                presenter2.isClosing = true;
                ((VideoEditorView) presenter2.getViewState()).showVolume(true);
                ((VideoEditorView) presenter2.getViewState()).showUnsavedWarning();
                ((VideoEditorView) presenter2.getViewState()).showCamera();
                final EditorFeature editCategory = (EditorFeature) presenter2.selectedCategory.value;
                if (editCategory != null && editCategory != EditorFeature.ROOT) {
                    // Options must be read before activeAction is set to null further down.
                    final ToolType options = ((VideoToolItem) presenter2.activeAction.session).type;
                    ((VideoEditorView) presenter2.getViewState()).showConfirmation(true, options != null && options.enabled, new VideoEditorAction(presenter2, editCategory, context, 0));
                } else {
                    final ToolType options = ((VideoToolItem) presenter2.activeAction.session).type;
                    ((VideoEditorView) presenter2.getViewState()).showConfirmation(false, options != null && options.enabled, new VideoEditorAction(presenter2, editCategory, context, 1));
                }
                // The geometry job is only launched when the applied geometry differs from the
                // incoming one.
                if (!Objects2.equal(presenter2.geometry, input2)) {
                    CoroutineLauncher2.launch(presenter2, presenter2.backgroundContext, null, new ContinuationWorker(presenter2, presenter2.geometry, input2, null, 28), 2);
                }
                presenter2.pausePlayback();
                presenter2.analyticsTracker.end(FeatureId.FEATURE_1);
                presenter2.activeAction = null;
                ((VideoEditorView) presenter2.getViewState()).showToast();
                presenter2.refreshControls();
                return Unit.INSTANCE;
            }
            case 0: {
                final ViewStateStore input1 = (ViewStateStore) data;
                final ElreLioPresenter presenter1 = (ElreLioPresenter) presenter;
                ((MediaEditView) presenter1.getViewState()).showEditor();
                ((MediaEditView) presenter1.getViewState()).showSaving();
                ((MediaEditView) presenter1.getViewState()).hideRetry();
                ((MediaEditView) presenter1.getViewState()).hideEditor();
                final PresetType presetType = (PresetType) presenter1.selectedPreset.value;
                // A real, non-root preset keeps its history entries (commit, then revert) and
                // exits through the preset. Otherwise the history and pending selection are
                // cleared.
                if (presetType != null && presetType != PresetType.ROOT) {
                    presenter1.editHistory.commit();
                    presenter1.editHistory.revert();
                    presenter1.analyticsTracker.end(FeatureId.FEATURE_1);
                    final ElreLioOptions options = ((ElreLioState) input1.state).options;
                    ((MediaEditView) presenter1.getViewState()).animateTransition(true, options != null && options.enabled, new PresetExitAction(presetType, presenter1, context));
                } else {
                    presenter1.pendingSelection = null;
                    presenter1.editHistory.commit();
                    presenter1.editHistory.entries.clear();
                    presenter1.analyticsTracker.end(FeatureId.FEATURE_1);
                    final ElreLioOptions options = ((ElreLioState) input1.state).options;
                    ((MediaEditView) presenter1.getViewState()).animateTransition(false, options != null && options.enabled, new EditorExitAction(presenter1, context, 1));
                }
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("PresenterAction3UnbuiltKinds holds type 0 only");
        }
    }
}
