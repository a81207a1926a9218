/*
 * Carries the arguments of one updateMenu call so that moxy's view state can deliver it to a view.
 * apply() passes the five stored values unchanged to the method picked by viewType.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import moxy.MvpView;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Команда View "updateMenu"; viewType выбирает, какому view она передаётся.
 * */
public final class UpdateMenuCommand extends ViewCommand {
    /**
     * 0 routes to MediaEditView.showMediaList, any other value to MediaPreviewView.showItemsWithOptions. A
     * view of the wrong type throws ClassCastException.
     */
    public final int viewType;
    public final List items;
    public final boolean showTitle;
    public final boolean showSubtitle;
    public final boolean enabled;
    public final Function0<Unit> callback;
    public UpdateMenuCommand(final List items, final boolean showTitle, final boolean showSubtitle, final boolean enabled, final Function0<Unit> callback, final int viewType) {
        // OneExecutionStateStrategy makes the command apply once instead of being replayed to
        // views that attach later.
        super("updateMenu", OneExecutionStateStrategy.class);
        this.viewType = viewType;
        // The list is kept by reference, so the view receives any changes made to it before apply
        // runs.
        this.items = items;
        this.showTitle = showTitle;
        this.showSubtitle = showSubtitle;
        this.enabled = enabled;
        this.callback = callback;
    }

    @Override
    public void apply(final MvpView view) {
        switch (viewType) {
            case 0:
                ((MediaEditView) view).showMediaList(items, showTitle, showSubtitle, enabled, callback);
                return;
            default:
                ((MediaPreviewView) view).showItemsWithOptions(items, showTitle, showSubtitle, enabled, callback);
                return;
        }
    }
}
