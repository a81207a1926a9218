package unnamed.unbuiltkinds;

import com.norrebex.gradient.photo.elrelio.presenter.ElreLioPresenter;

import kotlin.Unit;

import kotlinx.coroutines.CancellableContinuation;

import moxy.MvpPresenter;

import unnamed.*;

/**
 * Moved verbatim from unnamed.PresenterAction3 (session 15 round b, "unbuilt kinds" rule): type 0
 * of its invoke, which no file builds (DispatchLambda3 builds type 2 only) and whose body needs
 * ViewStateStore, ElreLioOptions, PresetExitAction and EditorExitAction, which stand nowhere under
 * any name. Left out of the build.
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
