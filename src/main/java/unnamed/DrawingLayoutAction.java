/*
 * Kotlin one-argument function that casts its argument to a View and forwards it, with the stored
 * layout and callback, to one of two DrawingLayout handlers. Kind 0 goes to handlePrimaryView and
 * any other kind to handleSecondaryView, and the handler's result is returned.
 */
package unnamed;

import android.view.View;

import com.norrebex.gradient.photo.widget.DrawingLayout;

import kotlin.jvm.functions.Function1;

public final class DrawingLayoutAction implements Function1 {

    public final int kind;
    public final DrawingLayout layout;
    public final DependencyProvider callback;

    public DrawingLayoutAction(DrawingLayout layout, DependencyProvider callback, int kind) {
        this.kind = kind;
        this.layout = layout;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object o) {
        View view = (View) o;
        switch (kind) {
            case 0:
                return DrawingLayout.handlePrimaryView(layout, callback, view);
            default:
                return DrawingLayout.handleSecondaryView(layout, callback, view);
        }
    }
}
