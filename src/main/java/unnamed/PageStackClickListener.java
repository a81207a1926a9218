/*
 * Click handler for the undo and redo actions of the EyeColorTool reached through host.host: mode
 * 0 undoes and any other mode redoes. Both stacks hold UndoAction entries made of a colour item
 * and an intensity, and the top of the undo stack is the state on screen. Applying an entry either
 * selects its colour and intensity or, for a null item, rebuilds the colour options with nothing
 * selected, sets the intensity, and clears selectedColor and the mask image; updateUndoRedo then
 * receives both stack sizes.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import java.util.AbstractCollection;
import java.util.Stack;

public final class PageStackClickListener implements View.OnClickListener {

    public final int mode;
    public final EditToolHolder host;

    public PageStackClickListener(EditToolHolder host, int mode) {
        this.mode = mode;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                // Undo: move the latest state to the redo stack and restore the previous one
                EyeColorTool tool = (EyeColorTool) host.host;
                // Stack.add appends at the top, just as push does, so adding through the
                // AbstractCollection type still stacks correctly.
                AbstractCollection redoStack = tool.redoStack;
                Stack undoStack = tool.undoStack;
                // With an empty undo stack the click does nothing, not even a count refresh.
                if (!undoStack.isEmpty()) {
                    UndoAction current = (UndoAction) undoStack.pop();
                    UndoAction previous;
                    // Undoing the only entry falls back to a blank state: no colour, intensity
                    // 1.0, channel ALPHA.
                    if (undoStack.isEmpty()) {
                        previous = new UndoAction(null, 1.0F, ColorChannelMode.ALPHA);
                    } else {
                        // peek, not pop: the previous entry stays on the undo stack as the state
                        // now shown, e.g. with undo [A, B] and redo [], B moves to redo, A is
                        // applied, and the counts become 1 and 1.
                        previous = (UndoAction) undoStack.peek();
                    }
                    redoStack.add(current);
                    ColorModel item = (ColorModel) previous.item;
                    float intensity = previous.intensity;
                    if (item != null) {
                        tool.selectIrisColor(item, false);
                        EyeColorTool.updateAlpha(tool, intensity, false, 4);
                    } else {
                        EditToolHolder toolView = tool.view;
                        if (toolView == null) {
                            // throwUninitializedPropertyAccessException throws when view was never
                            // set, so the throw null after it is never reached.
                            Intrinsics.throwUninitializedPropertyAccessException("view");
                            throw null;
                        }
                        toolView.updateItemsAdapter(tool.buildIrisColorOptions(null), false);
                        EyeColorTool.updateAlpha(tool, intensity, false, 4);
                        tool.selectedColor = null;
                        EditToolHolder toolView2 = tool.view;
                        if (toolView2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("view");
                            throw null;
                        }
                        toolView2.getSliderBinding().mask.setImageBitmap(null);
                    }
                    EditToolHolder toolView = tool.view;
                    if (toolView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("view");
                        throw null;
                    }
                    toolView.updateUndoRedo(undoStack.size(), redoStack.size());
                }
                return;
            }
            default: {
                // Redo: move the latest undone state back to the undo stack and apply it
                EyeColorTool tool = (EyeColorTool) host.host;
                AbstractCollection undoStack = tool.undoStack;
                Stack redoStack = tool.redoStack;
                // With an empty redo stack nothing changes.
                if (!redoStack.isEmpty()) {
                    UndoAction next = (UndoAction) redoStack.pop();
                    // The redone entry goes straight back onto undo and is applied as it is;
                    // continuing the example, B returns to make undo [A, B], redo empties, and the
                    // counts become 2 and 0.
                    undoStack.add(next);
                    ColorModel item = (ColorModel) next.item;
                    float intensity = next.intensity;
                    if (item != null) {
                        tool.selectIrisColor(item, false);
                        EyeColorTool.updateAlpha(tool, intensity, false, 4);
                    } else {
                        EditToolHolder toolView = tool.view;
                        if (toolView == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("view");
                            throw null;
                        }
                        toolView.updateItemsAdapter(tool.buildIrisColorOptions(null), false);
                        EyeColorTool.updateAlpha(tool, intensity, false, 4);
                        tool.selectedColor = null;
                        EditToolHolder toolView2 = tool.view;
                        if (toolView2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("view");
                            throw null;
                        }
                        toolView2.getSliderBinding().mask.setImageBitmap(null);
                    }
                    EditToolHolder toolView = tool.view;
                    if (toolView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("view");
                        throw null;
                    }
                    toolView.updateUndoRedo(undoStack.size(), redoStack.size());
                }
                return;
            }
        }
    }
}
