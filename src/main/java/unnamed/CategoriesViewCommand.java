/*
 * Moxy view command that delivers a category list, a flag and a callback to a MediaEditView. Mode
 * 1 calls updateSelection, and every other mode calls showSelection.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function0;

import moxy.MvpView;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public final class CategoriesViewCommand extends ViewCommand {
    public final int mode;
    public final Function0 callback;
    public final boolean flag;
    public final List categories;

    public CategoriesViewCommand(List list, boolean flag, Function0 callback, int i) {
        // The tag is updateCategories only for mode 1 and exitMenu for every other mode.
        // OneExecutionStateStrategy makes the view state run the command once rather than keep it
        // for views that attach later.
        super(i != 1 ? "exitMenu" : "updateCategories", OneExecutionStateStrategy.class);
        this.mode = i;
        this.categories = list;
        this.flag = flag;
        this.callback = callback;
    }

    /**
     * The attached view must be a MediaEditView, or the cast in either branch fails.
     */
    @Override
    public final void apply(MvpView mvpView) {
        switch (this.mode) {
            case 0: {
                MediaEditView mediaEditView = (MediaEditView) mvpView;
                boolean z = this.flag;
                Function0 callback = this.callback;
                mediaEditView.showSelection(this.categories, z, callback);
                return;
            }
            default: {
                MediaEditView mediaEditView = (MediaEditView) mvpView;
                boolean z = this.flag;
                Function0 callback = this.callback;
                mediaEditView.updateSelection(this.categories, z, callback);
                return;
            }
        }
    }
}
