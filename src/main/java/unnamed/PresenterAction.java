package unnamed;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PresenterAction implements Function0 {
    public final Pair selection;
    public final FaceSliderTool tool;
    public final int actionType;

    public PresenterAction(FaceSliderTool tool, Pair selection, int actionType) {
        this.actionType = actionType;
        this.tool = tool;
        this.selection = selection;
    }

    @Override
    public final Object invoke() {
        // Stays null only if the mode ordinal falls through to the default case.
        Object result = null;
        switch(this.actionType) {
            case 0: {
                FaceSliderTool tool = this.tool;
                Object index = this.selection.getSecond();
                Object commands = this.selection.getFirst();
                // The index is stored before the view checks, so a detached view still leaves
                // tool.selectedIndex changed when the exception is thrown.
                tool.selectedIndex = ((Number)index).intValue();
                JawToolView controller = (JawToolView)tool.attachedView;
                // A null attachedView is reported through Objects2.throwUninitialized("view"), and
                // invoke does not go further.
                if(controller == null) {
                    Objects2.throwUninitialized("view");
                    throw null;
                }

                // Passes the current undo and redo stack sizes to the view.
                controller.updateUndoRedo(tool.undoStack.size(), tool.redoStack.size());
                // The view is read again after updateUndoRedo, so a view detached during that call
                // is caught by the second check.
                controller = (JawToolView)tool.attachedView;
                if(controller == null) {
                    Objects2.throwUninitialized("view");
                    throw null;
                }

                // List.get throws IndexOutOfBoundsException when the stored index is negative or
                // past the end of the list.
                controller.selectNoseItem(((NoseCommand)((List)commands).get(tool.selectedIndex)).mode);
                // Ordinals 0 to 8 each call one dedicated select method, and ordinal 9 instead
                // hands the mode itself to setNoseValue. Example: index 2 whose command has mode
                // ordinal 1 calls selectNoseWidth.
                switch(((NoseCommand)((List)commands).get(tool.selectedIndex)).mode.ordinal()) {
                    case 0: {
                        tool.selectNoseSize();
                        break;
                    }
                    case 1: {
                        tool.selectNoseWidth();
                        break;
                    }
                    case 2: {
                        tool.selectNarrowly();
                        break;
                    }
                    case 3: {
                        tool.selectNoseRaise();
                        break;
                    }
                    case 4: {
                        tool.selectTip();
                        break;
                    }
                    case 5: {
                        tool.selectNostrils();
                        break;
                    }
                    case 6: {
                        tool.selectRoot();
                        break;
                    }
                    case 7: {
                        tool.selectTipLift();
                        break;
                    }
                    case 8: {
                        tool.selectPosition();
                        break;
                    }
                    case 9: {
                        tool.setNoseValue(((NoseCommand)((List)commands).get(tool.selectedIndex)).mode);
                        break;
                    }
                    default: {
                        // An ordinal above 9 is reported through ErrorReporter.unexpectedBranch,
                        // and invoke returns null without running a select method.
                        ErrorReporter.unexpectedBranch();
                        return result;
                    }
                }

                // Unit.INSTANCE is the Kotlin result for a Function0 that returns no value.
                result = Unit.INSTANCE;
                return result;
            }
            // Every actionType other than 0 repeats the steps of case 0 exactly.
            default: {
                FaceSliderTool tool = this.tool;
                Object index = this.selection.getSecond();
                Object commands = this.selection.getFirst();
                tool.selectedIndex = ((Number)index).intValue();
                JawToolView controller = (JawToolView)tool.attachedView;
                if(controller == null) {
                    Objects2.throwUninitialized("view");
                    throw null;
                }

                controller.updateUndoRedo(tool.undoStack.size(), tool.redoStack.size());
                controller = (JawToolView)tool.attachedView;
                if(controller == null) {
                    Objects2.throwUninitialized("view");
                    throw null;
                }

                controller.selectNoseItem(((NoseCommand)((List)commands).get(tool.selectedIndex)).mode);
                switch(((NoseCommand)((List)commands).get(tool.selectedIndex)).mode.ordinal()) {
                    case 0: {
                        tool.selectNoseSize();
                        break;
                    }
                    case 1: {
                        tool.selectNoseWidth();
                        break;
                    }
                    case 2: {
                        tool.selectNarrowly();
                        break;
                    }
                    case 3: {
                        tool.selectNoseRaise();
                        break;
                    }
                    case 4: {
                        tool.selectTip();
                        break;
                    }
                    case 5: {
                        tool.selectNostrils();
                        break;
                    }
                    case 6: {
                        tool.selectRoot();
                        break;
                    }
                    case 7: {
                        tool.selectTipLift();
                        break;
                    }
                    case 8: {
                        tool.selectPosition();
                        break;
                    }
                    case 9: {
                        tool.setNoseValue(((NoseCommand)((List)commands).get(tool.selectedIndex)).mode);
                        break;
                    }
                    default: {
                        ErrorReporter.unexpectedBranch();
                        return result;
                    }
                }

                result = Unit.INSTANCE;
                return result;
            }
        }
    }
}
