/*
 * A queued view command that carries an offset, a limit and an item list, and hands them unchanged
 * to ViralItemsView.showItems when applied.
 */
package unnamed;

import java.util.List;

import moxy.MvpView;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

public final class SetupPagesCommand extends ViewCommand {
    public final int limit;
    public final List items;
    public final int offset;

    public SetupPagesCommand(int offset, int limit, List items) {
        // AddToEndSingleStrategy keeps only the newest setupPages command in the view state.
        super("setupPages", AddToEndSingleStrategy.class);
        this.items = items;
        this.offset = offset;
        this.limit = limit;
    }

    @Override
    public final void apply(MvpView mvpView) {
        ((ViralItemsView) mvpView).showItems(this.offset, this.limit, this.items);
    }
}
