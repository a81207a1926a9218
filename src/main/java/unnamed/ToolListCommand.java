package unnamed;

import java.util.List;

import moxy.MvpView;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

/**
 * View command replaying VideoEditorView.showPhotos(items, false, false, flag), as EditorViewState forwards it (kind 1).
 */
public final class ToolListCommand extends ViewCommand {
    public final int kind;
    public final List items;
    public final boolean flag;

    public ToolListCommand(int kind, List items, boolean flag) {
        super("ToolListCommand" + kind, AddToEndSingleStrategy.class);
        this.kind = kind;
        this.items = items;
        this.flag = flag;
    }

    @Override
    public final void apply(MvpView view) {
        ((VideoEditorView) view).showPhotos(items, false, false, flag);
    }
}
