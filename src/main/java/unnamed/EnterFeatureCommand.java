/*
 * Moxy view command named "enterFeature" with OneExecutionStateStrategy. It carries three flags
 * and a completion callback and replays them onto a view. kind chooses which view interface
 * receives them.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import moxy.MvpView;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public final class EnterFeatureCommand extends ViewCommand {
    public final int kind;
    public final boolean isSelected;
    public final boolean isChecked;
    public final boolean isEnabled;
    public final Function0 onComplete;

    public EnterFeatureCommand(boolean isSelected, boolean isChecked, boolean isEnabled, Function0 onComplete, int kind) {
        super("enterFeature", OneExecutionStateStrategy.class);
        this.kind = kind;
        this.isSelected = isSelected;
        this.isChecked = isChecked;
        this.isEnabled = isEnabled;
        this.onComplete = onComplete;
    }

    @Override
    public final void apply(MvpView mvpView) {
        // Kind 0 casts the view to MediaEditView and calls animateCollapse; any other kind casts
        // it to MediaPreviewView and calls enterFeature. A kind that doesn't match the attached
        // view throws ClassCastException.
        switch (this.kind) {
            case 0:
                ((MediaEditView) mvpView).animateCollapse(this.isSelected, this.isChecked, this.isEnabled, this.onComplete);
                break;
            default:
                ((MediaPreviewView) mvpView).enterFeature(this.isSelected, this.isChecked, this.isEnabled, this.onComplete);
                break;
        }
    }
}
