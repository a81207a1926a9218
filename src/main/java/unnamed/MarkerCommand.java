package unnamed;

import moxy.MvpView;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Moxy command of ElreLioView.showContent (kind 1, the only kind built in the tree). It hands a
 * result back once, so a view attached later does not get it again.
 */
public final class MarkerCommand extends ViewCommand {
    public final SerializableMarker content;
    public final int kind;

    public MarkerCommand(SerializableMarker content, int kind) {
        super("showContent", OneExecutionStateStrategy.class);
        this.content = content;
        this.kind = kind;
    }

    @Override
    public final void apply(MvpView view) {
        ((ElreLioView) view).showContent(content);
    }
}
