/*
 * Replays one showItems call on a VideoEditorView, passing the stored list and ScreenId unchanged;
 * kind only goes into the command's tag.
 */
package unnamed;

import java.util.List;

import moxy.MvpView;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

/**
 * View command replaying VideoEditorView.showItems(items, features); EditorViewState builds it with kind 1.
 */
public final class ListFunctionCommand extends ViewCommand {
    public final List items;
    public final ScreenId features;
    public final int kind;

    public ListFunctionCommand(List items, ScreenId features, int kind) {
        // The tag includes kind, so commands of different kinds are kept apart, while a newer
        // command with the same tag replaces the older one.
        super("ListFunctionCommand" + kind, AddToEndSingleStrategy.class);
        this.items = items;
        this.features = features;
        this.kind = kind;
    }

    @Override
    public final void apply(MvpView view) {
        ((VideoEditorView) view).showItems(items, features);
    }
}
