package unnamed;

import kotlin.jvm.functions.Function1;

import moxy.MvpView;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

/**
 * View command for a selection flag with its object: the toggle of ImageSelectionView (kind 0) or
 * a filter item of VideoEditorView (kind 1); the constructor used sets the kind.
 */
public final class FaceCommand extends ViewCommand {
    public final int kind;
    public final boolean selected;
    public final Function1 stateToPaint;
    public final GlProgram filter;

    public FaceCommand(boolean isSelected, Function1 stateToPaint) {
        super("updateToggle", AddToEndSingleStrategy.class);
        this.kind = 0;
        this.selected = isSelected;
        this.stateToPaint = stateToPaint;
        this.filter = null;
    }

    public FaceCommand(GlProgram filter, boolean selected) {
        super("showFilterItem", AddToEndSingleStrategy.class);
        this.kind = 1;
        this.selected = selected;
        this.stateToPaint = null;
        this.filter = filter;
    }

    @Override
    public final void apply(MvpView view) {
        switch (kind) {
            case 0: ((ImageSelectionView) view).updateToggle(selected, stateToPaint); break;
            default: ((VideoEditorView) view).showFilterItem(filter, selected); break;
        }
    }
}
