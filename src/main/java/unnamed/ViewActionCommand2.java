/*
 * Moxy ViewCommand that hands one stored Function0 to a view method. commandType chooses the
 * command's tag, the state strategy given to the superclass, and the view method that apply calls.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import moxy.MvpView;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;
import moxy.viewstate.strategy.StateStrategy;

public final class ViewActionCommand2 extends ViewCommand {

    public final Function0 action;
    public final int commandType;

    public ViewActionCommand2(int type, Function0 action) {
        // tagOf and strategyOf are static because the super call has to run before any field is
        // assigned.
        super(tagOf(type), strategyOf(type));
        this.commandType = type;
        this.action = action;
    }

    private static String tagOf(int commandType) {
        // Types 4 and 5 share the tag "showExitDialog", and 0 or any number above 6 falls to
        // "showNoFaceError".
        switch (commandType) {
            case 1:
                return "showNoFaceError";
            case 2:
                return "showSocialIcons";
            case 3:
                return "resetZoom";
            case 4:
                return "showExitDialog";
            case 5:
                return "showExitDialog";
            case 6:
                return "showOpenPhotoDialog";
            default:
                return "showNoFaceError";
        }
    }

    private static Class<? extends StateStrategy> strategyOf(int commandType) {
        // AddToEndSingleStrategy keeps only the latest command with a given tag,
        // OneExecutionStateStrategy drops the command after one run, and SkipStrategy runs it only
        // on attached views without keeping it. Types 1, 2 and unlisted numbers get the first, 3
        // the second, and 4 to 6 the third.
        switch (commandType) {
            case 1:
                return AddToEndSingleStrategy.class;
            case 2:
                return AddToEndSingleStrategy.class;
            case 3:
                return OneExecutionStateStrategy.class;
            case 4:
                return SkipStrategy.class;
            case 5:
                return SkipStrategy.class;
            case 6:
                return SkipStrategy.class;
            default:
                return AddToEndSingleStrategy.class;
        }
    }

    @Override
    public final void apply(MvpView view) {
        // The view must have the type matching commandType, or the cast throws; every number from
        // 6 up calls showOpenPhotoDialog.
        switch (commandType) {
            case 0:
                ((ImageEditView) view).showNoFaceError(action);
                return;
            case 1:
                ((ElreLioView) view).showNoFaceError(action);
                return;
            case 2:
                ((PhotoEditorView) view).runWhenReady(action);
                return;
            case 3:
                ((MediaEditView) view).afterLayout(action);
                return;
            case 4:
                ((MediaEditView) view).runWhenVisible(action);
                return;
            case 5:
                ((MediaPreviewView) view).showExitDialog(action);
                return;
            default:
                ((MediaPreviewView) view).showOpenPhotoDialog(action);
                return;
        }
    }

}
