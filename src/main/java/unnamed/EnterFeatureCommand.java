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

    public EnterFeatureCommand(boolean z, boolean z2, boolean z3, Function0 function0, int kind) {
        super("enterFeature", OneExecutionStateStrategy.class);
        this.kind = kind;
        this.isSelected = z;
        this.isChecked = z2;
        this.isEnabled = z3;
        this.onComplete = function0;
    }

    @Override
    public final void apply(MvpView mvpView) {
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
