/*
 * Lets Moxy replay one of three view calls that take a flag and a callback. kind picks the
 * interface the view is cast to.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import moxy.MvpView;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

/**
 * View command replaying showConfirm(confirmed, callback); PhotoEditorViewState builds it with kind 0
 * (BeautificationView), EditorToolsViewState with kind 1 (MediaEditView.setCollapsed), EditorViewState
 * with kind 2 (VideoEditorView.setEnabled).
 */
public final class ShowConfirmCommand extends ViewCommand {
    public final boolean confirmed;
    public final Function0 callback;
    public final int kind;

    public ShowConfirmCommand(boolean confirmed, Function0 callback, int kind) {
        // The tag gets kind appended, so each kind has its own tag, such as showConfirm0 or
        // showConfirm2.
        super("showConfirm" + kind, AddToEndSingleStrategy.class);
        this.confirmed = confirmed;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final void apply(MvpView view) {
        // Any kind other than 1 or 2 falls through to the BeautificationView call, so kind 0 and
        // any unknown kind take that path. A view of the wrong type for its kind fails the cast
        // with ClassCastException.
        if (kind == 1) {
            ((MediaEditView) view).setCollapsed(confirmed, callback);
            return;
        }
        if (kind == 2) {
            ((VideoEditorView) view).setEnabled(confirmed, callback);
            return;
        }
        ((BeautificationView) view).showConfirm(confirmed, callback);
    }
}
