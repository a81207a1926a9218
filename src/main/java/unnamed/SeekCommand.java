/*
 * Holds one setProgress call so Moxy's view state can replay it onto a view that attaches later.
 */
package unnamed;

import moxy.MvpView;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

/**
 * View command replaying VideoEditorView.setProgress(progress, flag).
 */
public final class SeekCommand extends ViewCommand {
    public final long progress;
    public final boolean flag;

    public SeekCommand(long progress, boolean flag) {
        // AddToEndSingleStrategy keeps just the newest SeekCommand queued, so only the last seek
        // is replayed.
        super("setProgress", AddToEndSingleStrategy.class);
        this.progress = progress;
        this.flag = flag;
    }

    @Override
    public final void apply(MvpView view) {
        ((VideoEditorView) view).setProgress(progress, flag);
    }
}
