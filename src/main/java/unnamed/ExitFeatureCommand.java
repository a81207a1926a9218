/*
 * A Moxy view command, queued under the tag "exitFeature" with a one-execution strategy, that
 * carries an animate flag, a force flag and a completion callback and replays them on the view it
 * is applied to; viewType picks which view type that is.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import moxy.MvpView;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public final class ExitFeatureCommand extends ViewCommand {
    public final boolean animate;
    public final boolean force;
    public final Function0 onFinished;
    public final int viewType;

    public ExitFeatureCommand(boolean animate, boolean force, Function0 onFinished, int viewType) {
        // OneExecutionStateStrategy applies the command once and does not keep it for views that
        // attach later.
        super("exitFeature", OneExecutionStateStrategy.class);
        this.viewType = viewType;
        this.animate = animate;
        this.force = force;
        this.onFinished = onFinished;
    }

    @Override
    public final void apply(MvpView mvpView) {
        // Value 0 calls animateTransition on a MediaEditView; any other value calls
        // showConfirmation on a MediaPreviewView, and a view of the wrong type throws
        // ClassCastException on the cast.
        switch (this.viewType) {
            case 0:
                ((MediaEditView) mvpView).animateTransition(this.animate, this.force, this.onFinished);
                return;
            default:
                ((MediaPreviewView) mvpView).showConfirmation(this.animate, this.force, this.onFinished);
                return;
        }
    }

}
