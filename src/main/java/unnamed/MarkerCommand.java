package unnamed;

import moxy.MvpView;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Moxy command of ElreLioView.showContent (kind 1). It hands a result back once, so a view attached
 * later does not get it again. Kind 3 is PhotoSelectionView.showCategory (MediaPickerViewState), kept
 * for a re-attached view.
 */
public final class MarkerCommand extends ViewCommand {
    public final SerializableMarker content;
    public final int kind;

    public MarkerCommand(SerializableMarker content, int kind) {
        super(kind == 3 ? "showCategory" : "showContent", kind == 3 ? AddToEndSingleStrategy.class : OneExecutionStateStrategy.class);
        this.content = content;
        this.kind = kind;
    }

    @Override
    public final void apply(MvpView view) {
        if (kind == 3) {
            ((PhotoSelectionView) view).showCategory(content);
            return;
        }
        ((ElreLioView) view).showContent(content);
    }
}
