/*
 * Applies a brow-item selection to a FaceSliderTool. invoke reads a list of BrowParams and an
 * index from the pair and stores the index as the tool's selectedIndex. It then refreshes the
 * view's undo and redo counts, highlights the chosen item and calls the tool method that matches
 * the item's type. Both kind values run the same steps.
 */
package unnamed;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SelectionUpdateAction implements Function0 {
    public final int kind;
    public final FaceSliderTool presenter;
    /**
     * getFirst is the List of BrowParams and getSecond is the index as a Number.
     */
    public final Pair indexAndList;

    public SelectionUpdateAction(FaceSliderTool faceSliderTool, Pair pair, int kind) {
        this.kind = kind;
        this.presenter = faceSliderTool;
        this.indexAndList = pair;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Pair pair = this.indexAndList;
        FaceSliderTool faceSliderTool = this.presenter;
        Unit unit = null;
        switch (kind) {
            case 0:
                Object component2 = pair.getSecond();
                Object list = pair.getFirst();
                // selectedIndex is written before the view checks, so it stays changed even if a
                // missing view aborts the call.
                faceSliderTool.selectedIndex = ((Number) component2).intValue();
                JawToolView beautyResizeToolController = (JawToolView) faceSliderTool.view;
                if (beautyResizeToolController == null) {
                    // A null view ends invoke with the exception from throwUninitialized; the
                    // throw null only tells the compiler that control cannot continue.
                    Objects2.throwUninitialized("view");
                    throw null;
                }
                // The counts are read from the tool's undo and redo lists at this moment, before
                // the selected tool method runs.
                beautyResizeToolController.updateUndoRedo(faceSliderTool.undoItems.size(), faceSliderTool.redoItems.size());
                JawToolView beautyResizeToolController2 = (JawToolView) faceSliderTool.view;
                if (beautyResizeToolController2 == null) {
                    Objects2.throwUninitialized("view");
                    throw null;
                }
                // List.get throws IndexOutOfBoundsException when the index falls outside the list.
                beautyResizeToolController2.selectBrowsItem(((BrowParams) ((List) list).get(faceSliderTool.selectedIndex)).type);
                // Dispatch uses the enum's ordinal, so reordering that type's constants changes
                // which method runs. Ordinals 0 to 4 each have their own selector, and ordinals 5
                // to 7 share setBrowValue with the type itself.
                switch (((BrowParams) ((List) list).get(faceSliderTool.selectedIndex)).type.ordinal()) {
                    case 0:
                        faceSliderTool.selectThick();
                        break;
                    case 1:
                        faceSliderTool.selectBrowLift();
                        break;
                    case 2:
                        faceSliderTool.selectBrowShape();
                        break;
                    case 3:
                        faceSliderTool.selectTilt();
                        break;
                    case 4:
                        faceSliderTool.selectBrowRaise();
                        break;
                    case 5:
                    case 6:
                    case 7:
                        faceSliderTool.setBrowValue(((BrowParams) ((List) list).get(faceSliderTool.selectedIndex)).type);
                        break;
                    default:
                        // Any other ordinal goes to unexpectedValue; if that call returns, invoke
                        // returns null instead of Unit.
                        ErrorReporter.unexpectedValue();
                        return unit;
                }
                unit = Unit.INSTANCE;
                return unit;
            default:
                // Same sequence as kind 0, so any change to one branch must be repeated in the
                // other.
                Object component22 = pair.getSecond();
                Object list2 = pair.getFirst();
                faceSliderTool.selectedIndex = ((Number) component22).intValue();
                JawToolView beautyResizeToolController3 = (JawToolView) faceSliderTool.view;
                if (beautyResizeToolController3 == null) {
                    Objects2.throwUninitialized("view");
                    throw null;
                }
                beautyResizeToolController3.updateUndoRedo(faceSliderTool.undoItems.size(), faceSliderTool.redoItems.size());
                JawToolView beautyResizeToolController4 = (JawToolView) faceSliderTool.view;
                if (beautyResizeToolController4 == null) {
                    Objects2.throwUninitialized("view");
                    throw null;
                }
                beautyResizeToolController4.selectBrowsItem(((BrowParams) ((List) list2).get(faceSliderTool.selectedIndex)).type);
                switch (((BrowParams) ((List) list2).get(faceSliderTool.selectedIndex)).type.ordinal()) {
                    case 0:
                        faceSliderTool.selectThick();
                        break;
                    case 1:
                        faceSliderTool.selectBrowLift();
                        break;
                    case 2:
                        faceSliderTool.selectBrowShape();
                        break;
                    case 3:
                        faceSliderTool.selectTilt();
                        break;
                    case 4:
                        faceSliderTool.selectBrowRaise();
                        break;
                    case 5:
                    case 6:
                    case 7:
                        faceSliderTool.setBrowValue(((BrowParams) ((List) list2).get(faceSliderTool.selectedIndex)).type);
                        break;
                    default:
                        ErrorReporter.unexpectedValue();
                        return unit;
                }
                unit = Unit.INSTANCE;
                return unit;

        }
    }
}
