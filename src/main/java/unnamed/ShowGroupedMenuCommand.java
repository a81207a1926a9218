/*
 * Moxy view command that carries a menu's items, groups, flags, an int setting and a dismiss
 * callback to a view. It is tagged showGroupedMenu and uses OneExecutionStateStrategy, so the view
 * state applies it once and drops it rather than replaying it when a view reattaches. kind picks
 * the target at apply time: 0 calls MediaEditView.applyFilters, and any other value calls
 * MediaPreviewView.showAlbum, both with the same stored arguments.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function0;

import moxy.MvpView;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public final class ShowGroupedMenuCommand extends ViewCommand {
    public final int kind;
    public final List items;
    public final List groups;
    public final boolean showIcons;
    public final boolean closeOnSelect;
    public final boolean isDismissable;
    public final int maxVisibleItems;
    public final Function0 onDismiss;

    public ShowGroupedMenuCommand(List items, List groups, boolean showIcons, boolean closeOnSelect, boolean isDismissable, int maxVisibleItems, Function0 onDismiss, int kind) {
        super("showGroupedMenu", OneExecutionStateStrategy.class);
        this.kind = kind;
        this.items = items;
        this.groups = groups;
        this.showIcons = showIcons;
        this.closeOnSelect = closeOnSelect;
        this.isDismissable = isDismissable;
        this.maxVisibleItems = maxVisibleItems;
        this.onDismiss = onDismiss;
    }

    @Override
    public final void apply(MvpView mvpView) {
        // Each cast assumes the attached view implements the interface that kind selects;
        // otherwise apply throws ClassCastException.
        switch (this.kind) {
            case 0: {
                ((MediaEditView) mvpView).applyFilters(this.items, this.groups, this.showIcons, this.closeOnSelect, this.isDismissable, this.maxVisibleItems, this.onDismiss);
                return;
            }
            default: {
                ((MediaPreviewView) mvpView).showAlbum(this.items, this.groups, this.showIcons, this.closeOnSelect, this.isDismissable, this.maxVisibleItems, this.onDismiss);
                return;
            }
        }
    }
}
