/*
 * Selects one command on a JawToolPresenter when invoked. Invoke stores the index as the
 * presenter's selectedIndex and refreshes the view's undo and redo counts from the two stacks. It
 * then highlights the selected command's mode in the view and calls the presenter method matching
 * that mode's ordinal. Both arms of the kind switch run these same steps.
 */
package unnamed;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Deferred selection of a jaw command, where the pair's first is the command list and its second the index to
 * select.
 */
public final class SelectionAction implements Function0 {
    /**
     * The first value must be a List of JawCommand and the second a Number, or invoke throws
     * ClassCastException.
     */
    public final Pair indexAndList;
    public final JawToolPresenter presenter;
    /**
     * Any value other than 0 takes the default arm.
     */
    public final int kind;

    public SelectionAction(JawToolPresenter jawToolPresenter, Pair pair, int kind) {
        this.kind = kind;
        this.presenter = jawToolPresenter;
        this.indexAndList = pair;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        Pair pair = this.indexAndList;
        JawToolPresenter jawToolPresenter = this.presenter;
        Unit unit = null;
        switch (i) {
            case 0:
                // For a pair (commands, 2) whose command 2 has a mode with ordinal 4, invoke sets
                // selectedIndex to 2 and ends in selectJawline.
                Object objB = pair.getSecond();
                Object objA = pair.getFirst();
                // Set before the list is read, so an index outside the list throws
                // IndexOutOfBoundsException only after selectedIndex and the undo and redo counts
                // have already changed.
                jawToolPresenter.selectedIndex = ((Number) objB).intValue();
                this.presenter.view.updateUndoRedo(this.presenter.undoStack.size(), this.presenter.redoStack.size());
                JawToolView beautyResizeToolController = this.presenter.view;
                List list = (List) objA;
                // The view learns the mode before the presenter method for it runs.
                beautyResizeToolController.selectJawItem(((JawCommand) list.get(this.presenter.selectedIndex)).mode);
                // Dispatch is by enum ordinal, so reordering the mode constants changes which
                // select method runs. Ordinal 8 passes the mode itself to selectFeature.
                switch (((JawCommand) list.get(this.presenter.selectedIndex)).mode.ordinal()) {
                    case 0:
                        jawToolPresenter.selectThin();
                        break;
                    case 1:
                        jawToolPresenter.selectWidth();
                        break;
                    case 2:
                        jawToolPresenter.selectChin();
                        break;
                    case 3:
                        jawToolPresenter.selectLength();
                        break;
                    case 4:
                        jawToolPresenter.selectJawline();
                        break;
                    case 5:
                        jawToolPresenter.selectDefine();
                        break;
                    case 6:
                        jawToolPresenter.selectPointyChin();
                        break;
                    case 7:
                        jawToolPresenter.selectSize();
                        break;
                    case 8:
                        jawToolPresenter.selectFeature(((JawCommand) list.get(jawToolPresenter.selectedIndex)).mode);
                        break;
                    // An ordinal outside 0 to 8 is reported through ErrorReporter, and invoke
                    // returns null rather than Unit.
                    default:
                        ErrorReporter.noWhenBranchMatched();
                        return unit;
                }
                // Unit.INSTANCE is returned only after a matching select method has run.
                unit = Unit.INSTANCE;
                return unit;
            // Same sequence as case 0, step for step.
            default:
                Object objB2 = pair.getSecond();
                Object objA2 = pair.getFirst();
                jawToolPresenter.selectedIndex = ((Number) objB2).intValue();
                this.presenter.view.updateUndoRedo(this.presenter.undoStack.size(), this.presenter.redoStack.size());
                JawToolView beautyResizeToolController2 = this.presenter.view;
                List list2 = (List) objA2;
                beautyResizeToolController2.selectJawItem(((JawCommand) list2.get(this.presenter.selectedIndex)).mode);
                switch (((JawCommand) list2.get(this.presenter.selectedIndex)).mode.ordinal()) {
                    case 0:
                        jawToolPresenter.selectThin();
                        break;
                    case 1:
                        jawToolPresenter.selectWidth();
                        break;
                    case 2:
                        jawToolPresenter.selectChin();
                        break;
                    case 3:
                        jawToolPresenter.selectLength();
                        break;
                    case 4:
                        jawToolPresenter.selectJawline();
                        break;
                    case 5:
                        jawToolPresenter.selectDefine();
                        break;
                    case 6:
                        jawToolPresenter.selectPointyChin();
                        break;
                    case 7:
                        jawToolPresenter.selectSize();
                        break;
                    case 8:
                        jawToolPresenter.selectFeature(((JawCommand) list2.get(jawToolPresenter.selectedIndex)).mode);
                        break;
                    default:
                        ErrorReporter.noWhenBranchMatched();
                        return unit;
                }
                unit = Unit.INSTANCE;
                return unit;
        }
    }
}
