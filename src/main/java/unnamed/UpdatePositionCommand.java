/*
 * Moxy view command that seeks a MediaPreviewView to a position.
 */
package unnamed;

import moxy.MvpView;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public final class UpdatePositionCommand extends ViewCommand {
    public final long position;
    public final boolean animated;
    public final boolean forced;

    public UpdatePositionCommand(long position, boolean animated, boolean forced) {
        // OneExecutionStateStrategy runs the command once on the attached views and does not
        // replay it when a view reattaches.
        super("updatePosition", OneExecutionStateStrategy.class);
        this.position = position;
        this.animated = animated;
        this.forced = forced;
    }

    @Override
    public final void apply(MvpView view) {
        // Any view that is not a MediaPreviewView fails with ClassCastException.
        MediaPreviewView previewView = (MediaPreviewView) view;
        previewView.seekTo(this.position, this.animated, this.forced);
    }
}
