package unnamed;

import kotlin.jvm.functions.Function0;

import moxy.MvpView;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

/**
 * View command replaying VideoEditorView.setEnabled(enabled, callback); EditorViewState builds it with kind 2.
 */
public final class ConfirmCropCommand extends ViewCommand {
    public final boolean enabled;
    public final Function0 callback;
    public final int kind;

    public ConfirmCropCommand(boolean enabled, Function0 callback, int kind) {
        super("ConfirmCropCommand" + kind, AddToEndSingleStrategy.class);
        this.enabled = enabled;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final void apply(MvpView view) {
        ((VideoEditorView) view).setEnabled(enabled, callback);
    }
}
