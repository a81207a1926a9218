/*
 * Moxy view-state entry for the trim range: AddToEndSingleStrategy keeps only the newest
 * setTrimRange command, so a view attached later sees the last range and position.
 */
package unnamed;

import moxy.MvpView;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

/**
 * View command replaying VideoEditorView.setTrimRange(start, end, duration, startOffset, endOffset, position). The boxed values pass through as given, null included.
 */
public final class CropRangeCommand extends ViewCommand {
    public final Long start;
    public final Long end;
    public final Long duration;
    public final Float startOffset;
    public final Float endOffset;
    /**
     * Unlike the boxed fields, position is primitive and always has a value.
     */
    public final long position;

    public CropRangeCommand(Long start, Long end, Long duration, Float startOffset, Float endOffset, long position) {
        super("setTrimRange", AddToEndSingleStrategy.class);
        this.start = start;
        this.end = end;
        this.duration = duration;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.position = position;
    }

    /**
     * Replays the six values in constructor order; the view must implement VideoEditorView.
     */
    @Override
    public final void apply(MvpView view) {
        ((VideoEditorView) view).setTrimRange(start, end, duration, startOffset, endOffset, position);
    }
}
