/*
 * Carries a progress value and a visibility flag to setProgress on one of two view types, picked
 * by kind at replay.
 */
package unnamed;

import moxy.MvpView;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

/**
 * View command replaying setProgress(progress, visible); PhotoEditorViewState builds it with kind 0
 * (BeautificationView), SaveViewState with kind 1 (PhotoEditorView).
 */
public final class SetProgressCommand extends ViewCommand {
    public final float progress;
    public final int kind;
    public final boolean visible;

    public SetProgressCommand(float progress, int kind, boolean visible) {
        // Adding kind to the tag means a new command replaces only older ones of the same kind:
        // "setProgress0" never drops "setProgress1".
        super("setProgress" + kind, AddToEndSingleStrategy.class);
        this.progress = progress;
        this.kind = kind;
        this.visible = visible;
    }

    @Override
    public final void apply(MvpView view) {
        // Only kind 1 goes to PhotoEditorView; any other kind, 0 included, is cast to
        // BeautificationView.
        if (kind == 1) {
            ((PhotoEditorView) view).setProgress(progress, visible);
            return;
        }
        ((BeautificationView) view).setProgress(progress, visible);
    }
}
