package unnamed;

import moxy.MvpView;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public final class StatusCommand
extends ViewCommand {
    public final TimestampedValue value;
    // Selects the tag, the strategy and the view the command is applied to
    public final int type;

    @Override
    public final void apply(MvpView view) {
        // Any type other than 0, 1 or 2 goes to MediaPreviewView.showTransition. Type 0 is
        // SaveViewState's (PhotoEditorView), 1 EditorToolsViewState's (MediaEditView).
        switch (this.type) {
            case 0: {
                ((PhotoEditorView) view).showState(this.value);
                return;
            }
            case 1: {
                ((MediaEditView) view).showStatus(this.value);
                return;
            }
            case 2: {
                ((ImageSelectionView) view).showState(this.value);
                return;
            }
            default: {
                ((MediaPreviewView) view).showTransition(this.value);
                return;
            }
        }
    }

    public StatusCommand(TimestampedValue value, int type) {
        // Only type 2 uses the "updateExportStatus" tag; types 1 and 3 run once, while 0 and 2
        // keep a single latest command.
        super(type != 2 ? "updateStatus" : "updateExportStatus",
                type == 1 || type == 3 ? OneExecutionStateStrategy.class : AddToEndSingleStrategy.class);
        this.type = type;
        this.value = value;
    }
}
