/*
 * Stores one showDialog call's four arguments at construction and hands them back unchanged to
 * every view the command is applied to.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import moxy.MvpView;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

/**
 * View command replaying VideoEditorView.showDialog(text, firstFlag, secondFlag, callback); EditorViewState builds it with kind 1.
 */
public final class StringBooleansFunctionCommand extends ViewCommand {
    public final String text;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final Function0 callback;
    public final int kind;

    public StringBooleansFunctionCommand(String text, boolean firstFlag, boolean secondFlag, Function0 callback, int kind) {
        // The tag joins the class name with kind, so kind 1 gives StringBooleansFunctionCommand1,
        // and the strategy keeps only the latest command with that tag.
        super("StringBooleansFunctionCommand" + kind, AddToEndSingleStrategy.class);
        this.text = text;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final void apply(MvpView view) {
        ((VideoEditorView) view).showDialog(text, firstFlag, secondFlag, callback);
    }
}
