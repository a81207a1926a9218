/*
 * A queued view call that Moxy runs once under OneExecutionStateStrategy and does not replay to
 * views attached later. The constructor names it after mode: 1 gives mergeFilters and any other
 * value gives updateToolGroups. apply sends mode 0 to MediaEditView.setItems with all four values,
 * and every other mode to MediaPreviewView.mergeFilters without useCustomPadding.
 */
package unnamed;

import java.util.List;

import androidx.annotation.NonNull;

import moxy.MvpView;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public final class ToolGroupsViewCommand extends ViewCommand {

    public final int mode;
    public final List groups;
    public final boolean useCustomPadding;
    public final boolean clearSelection;
    public final boolean animate;

    public ToolGroupsViewCommand(int mode, List groups, boolean useCustomPadding, boolean clearSelection, boolean animate) {
        super(mode == 1 ? "mergeFilters" : "updateToolGroups", OneExecutionStateStrategy.class);
        this.mode = mode;
        this.groups = groups;
        this.useCustomPadding = useCustomPadding;
        this.clearSelection = clearSelection;
        this.animate = animate;
    }

    @Override
    public void apply(@NonNull MvpView view) {
        // The cast throws ClassCastException if the view does not implement the type expected for
        // that mode.
        switch (mode) {
            case 0:
                ((MediaEditView) view).setItems(groups, useCustomPadding, clearSelection, animate);
                break;
            default:
                ((MediaPreviewView) view).mergeFilters(groups, clearSelection, animate);
                break;
        }
    }
}
