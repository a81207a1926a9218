/*
 * Records a showList call with its position, item list and fade-in flag, so Moxy can replay it on
 * a reattached BeautificationView.
 */
package unnamed;

import java.util.List;

import moxy.MvpView;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

/**
 * View command replaying BeautificationView.showList (PhotoEditorViewState).
 */
public final class ShowListCommand extends ViewCommand {
    public final int index;
    public final List data;
    public final boolean showFadeInEffect;

    /**
     * The list is stored by reference and replayed as given.
     */
    public ShowListCommand(int index, List data, boolean showFadeInEffect) {
        super("showList", AddToEndSingleStrategy.class);
        this.index = index;
        this.data = data;
        this.showFadeInEffect = showFadeInEffect;
    }

    /**
     * Casts with no check, so the view must be a BeautificationView.
     */
    @Override
    public final void apply(MvpView view) {
        ((BeautificationView) view).showList(index, data, showFadeInEffect);
    }
}
