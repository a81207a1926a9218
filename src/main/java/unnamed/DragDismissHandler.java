/*
 * Handles a drag event by returning the inherited isActive flag, ignoring every argument.
 */
package unnamed;

import android.view.View;

public final class DragDismissHandler extends CurveValueBase {
    @Override
    public final boolean handle(float value, long time, DragEvent2 event, View view) {
        return isActive;
    }
}
