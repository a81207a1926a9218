/*
 * One callback class whose action code picks the work on a LamaToolPanel. Code 0 binds the zoom
 * view when given true; 1 and 2 undo or redo the drawing and refresh the undo/redo counts. Code 3
 * fades the mask out, and any other code hides the mask and drops its bitmap.
 */
package unnamed;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final /* synthetic */ class EditorActionHandler3 implements Function1<Object, Unit> {
    public final /* synthetic */ int action;
    public final /* synthetic */ LamaToolPanel panel;

    public /* synthetic */ EditorActionHandler3(LamaToolPanel lamaEditEditor, int action) {
        this.action = action;
        this.panel = lamaEditEditor;
    }

    @Override
    public final Unit invoke(Object obj) {
        int i = this.action;
        LamaToolPanel lamaToolPanel = this.panel;
        switch (i) {
            case 0:
                if (((Boolean) obj).booleanValue()) {
                    lamaToolPanel.bindZoomView(lamaToolPanel.getStructureBinding().zoomView);
                    break;
                }
                break;
            // Codes other than 0 expect a non-null View argument, since getClass throws for null.
            case 1:
                ((View) obj).getClass();
                lamaToolPanel.getStructureBinding().drawingView.undo();
                // Counts are read after undo so the panel's controls reflect the new history.
                lamaToolPanel.updateUndoRedo(lamaToolPanel.getStructureBinding().drawingView.getUndoCount(), lamaToolPanel.getStructureBinding().drawingView.getRedoCount());
                break;
            case 2:
                ((View) obj).getClass();
                lamaToolPanel.getStructureBinding().drawingView.redo();
                lamaToolPanel.updateUndoRedo(lamaToolPanel.getStructureBinding().drawingView.getUndoCount(), lamaToolPanel.getStructureBinding().drawingView.getRedoCount());
                break;
            case 3:
                ((View) obj).getClass();
                // The fade receives a new handler with code 4, which reaches the default branch
                // and clears the mask.
                ViewAnimations.fadeOut(lamaToolPanel.getStructureBinding().mask, 0.0f, 400L, null, new EditorActionHandler3(lamaToolPanel, 4), 11);
                break;
            default:
                ((View) obj).getClass();
                lamaToolPanel.getStructureBinding().mask.setAlpha(0.0f);
                lamaToolPanel.getStructureBinding().mask.setImageBitmap(null);
                break;
        }
        return Unit.INSTANCE;
    }
}
