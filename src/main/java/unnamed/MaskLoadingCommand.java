package unnamed;

import moxy.MvpView;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

/**
 * View command replaying BeautificationView.showMaskLoading / hideMaskLoading (PhotoEditorViewState).
 * Both share one tag, so only the latest of the two is replayed.
 */
public final class MaskLoadingCommand extends ViewCommand {
    public final boolean shown;

    public MaskLoadingCommand(boolean shown) {
        super("maskLoading", AddToEndSingleStrategy.class);
        this.shown = shown;
    }

    @Override
    public final void apply(MvpView view) {
        if (shown) {
            ((BeautificationView) view).showMaskLoading();
        } else {
            ((BeautificationView) view).hideMaskLoading();
        }
    }
}
