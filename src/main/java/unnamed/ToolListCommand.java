/*
 * Moxy view command that stores the four arguments of showPhotos and replays them on a
 * VideoEditorView when it is applied.
 */
package unnamed;

import java.util.List;

import moxy.MvpView;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

/**
 * View command replaying VideoEditorView.showPhotos(items, firstFlag, secondFlag, flag), as EditorViewState forwards it (kind 1).
 */
public final class ToolListCommand extends ViewCommand {
    public final int kind;
    public final List items;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final boolean flag;

    public ToolListCommand(int kind, List items, boolean firstFlag, boolean secondFlag, boolean flag) {
        // The tag is "ToolListCommand" plus kind. AddToEndSingleStrategy drops any earlier queued
        // command with the same tag, so each kind keeps only its latest call for replay.
        super("ToolListCommand" + kind, AddToEndSingleStrategy.class);
        this.kind = kind;
        this.items = items;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.flag = flag;
    }

    @Override
    public final void apply(MvpView view) {
        ((VideoEditorView) view).showPhotos(items, firstFlag, secondFlag, flag);
    }
}
