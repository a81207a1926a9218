/*
 * Callback whose action code picks one of five steps on the host panel's smoothness binding: zoom
 * binding, undo, redo, mask fade-out and mask reset.
 */
package unnamed;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EditorActionHandler implements Function1<Object, Unit> {

    public final LamaToolPanel host;
    public final int action;

    public EditorActionHandler(LamaToolPanel host, int action) {
        this.action = action;
        this.host = host;
    }

    @Override
    public final Unit invoke(Object o) {
        // Action 0 expects a Boolean; the others expect a View, and the getClass call throws on
        // null before anything changes. Any code other than 0 to 3 runs the reset branch.
        switch(this.action){
            case 0:
                if((Boolean) o) {
                    host.bindZoomView(host.getSmoothnessBinding().zoomView);
                }
                return Unit.INSTANCE;
            case 1:
                ((View) o).getClass();
                host.getSmoothnessBinding().drawingView.undo();
                // The counts are read after the undo, so the host's buttons reflect the new
                // history.
                host.updateUndoRedo(host.getSmoothnessBinding().drawingView.getUndoCount(), host.getSmoothnessBinding().drawingView.getRedoCount());
                return Unit.INSTANCE;
            case 2:
                ((View) o).getClass();
                host.getSmoothnessBinding().drawingView.redo();
                host.updateUndoRedo(host.getSmoothnessBinding().drawingView.getUndoCount(), host.getSmoothnessBinding().drawingView.getRedoCount());
                return Unit.INSTANCE;
            case 3:
                ((View) o).getClass();
                // The handler passed to fadeOut uses action 4, which the default branch turns into
                // an alpha of 0 and a cleared bitmap.
                ViewAnimations.fadeOut(host.getSmoothnessBinding().mask, 0.0F, 400L, null, new EditorActionHandler(host, 4), 11);
                return Unit.INSTANCE;
            default:
                ((View) o).getClass();
                host.getSmoothnessBinding().mask.setAlpha(0.0F);
                host.getSmoothnessBinding().mask.setImageBitmap(null);
                return Unit.INSTANCE;
        }
    }

}
