/*
 * A Kotlin Function1 that holds a LamaToolPanel and an action code and, when invoked, applies one
 * change to the panel's matte binding. Depending on the code it clears or fades the mask, shows or
 * hides the progress animation, steps undo or redo, or binds the zoom view. Code 1 expects a
 * Boolean argument and every other code a View, which is only null-checked.
 */
package unnamed;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PanelAction implements Function1<Object, Unit> {
    public final int action;
    public final LamaToolPanel host;

    public PanelAction(LamaToolPanel lamaToolPanel, int action) {
        this.action = action;
        this.host = lamaToolPanel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Object it) {
        int i = this.action;
        LamaToolPanel lamaToolPanel = this.host;
        switch (i) {
            case 0:
                ((View) it).getClass();
                lamaToolPanel.getMatteBinding().mask.setAlpha(0.0f);
                lamaToolPanel.getMatteBinding().mask.setImageBitmap(null);
                return Unit.INSTANCE;
            case 1:
                Boolean handled = (Boolean) it;
                // Only a true flag binds the zoom view; false leaves the panel unchanged.
                if (handled.booleanValue()) {
                    lamaToolPanel.bindZoomView(lamaToolPanel.getMatteBinding().zoomView);
                }
                return Unit.INSTANCE;
            case 2:
                ((View) it).getClass();
                lamaToolPanel.getMatteBinding().progressView.setVisibility(View.VISIBLE);
                // The repeat count is set to -1 here and set back to 0 by case 3 when the progress
                // view is hidden.
                lamaToolPanel.getMatteBinding().progressView.setRepeatCount(-1);
                lamaToolPanel.getMatteBinding().progressView.playAnimation();
                return Unit.INSTANCE;
            case 3:
                ((View) it).getClass();
                lamaToolPanel.getMatteBinding().block.setVisibility(View.GONE);
                lamaToolPanel.getMatteBinding().progressView.setRepeatCount(0);
                lamaToolPanel.getMatteBinding().progressView.setVisibility(View.GONE);
                return Unit.INSTANCE;
            case 4:
                ((View) it).getClass();
                lamaToolPanel.getMatteBinding().drawingView.undo();
                // Both counts are re-read after the step, so updateUndoRedo sees the drawing
                // view's state after the undo.
                lamaToolPanel.updateUndoRedo(lamaToolPanel.getMatteBinding().drawingView.getUndoCount(), lamaToolPanel.getMatteBinding().drawingView.getRedoCount());
                return Unit.INSTANCE;
            case 5:
                ((View) it).getClass();
                lamaToolPanel.getMatteBinding().drawingView.redo();
                lamaToolPanel.updateUndoRedo(lamaToolPanel.getMatteBinding().drawingView.getUndoCount(), lamaToolPanel.getMatteBinding().drawingView.getRedoCount());
                return Unit.INSTANCE;
            default:
                ((View) it).getClass();
                // Any code above 5 fades the mask out and hands fadeOut a new PanelAction with
                // code 0, the mask reset from case 0.
                ViewAnimations.fadeOut(lamaToolPanel.getMatteBinding().mask, 0.0f, 400L, null, new PanelAction(lamaToolPanel, 0), 11);
                return Unit.INSTANCE;
        }
    }
}
