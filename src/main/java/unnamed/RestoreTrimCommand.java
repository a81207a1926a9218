/*
 * Moxy view command that replays a media trim range on a MediaPreviewView. It carries the start,
 * end and total duration, plus optional trim fractions that may be null, and passes them on
 * unchanged. With SkipStrategy the command is not kept in view state, so a view attached later
 * does not receive it.
 */
package unnamed;

import moxy.MvpView;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.SkipStrategy;

public final class RestoreTrimCommand extends ViewCommand {
    public final long startTime;
    public final long endTime;
    public final long duration;
    public final Float startTrim;
    public final Float endTrim;

    public RestoreTrimCommand(long startTime, long endTime, long duration, Float startTrim, Float endTrim) {
        super("restoreTrim", SkipStrategy.class);
        this.startTime = startTime;
        this.endTime = endTime;
        this.duration = duration;
        this.startTrim = startTrim;
        this.endTrim = endTrim;
    }

    @Override
    public final void apply(MvpView view) {
        ((MediaPreviewView) view).setCropRange(this.startTime, this.endTime, this.duration, this.startTrim, this.endTrim);
    }
}
