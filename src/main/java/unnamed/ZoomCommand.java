/*
 * Wraps one scale as a Moxy view command, so a view that attaches later has its last setScale
 * replayed.
 */
package unnamed;

import moxy.MvpView;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

/**
 * View command replaying VideoEditorView.setScale(scale).
 */
public final class ZoomCommand extends ViewCommand {
    public final double scale;

    public ZoomCommand(double scale) {
        // AddToEndSingleStrategy drops any earlier command with the "setScale" tag, so only the
        // newest scale stays queued.
        super("setScale", AddToEndSingleStrategy.class);
        this.scale = scale;
    }

    @Override
    public final void apply(MvpView view) {
        ((VideoEditorView) view).setScale(scale);
    }
}
