/*
 * Runs callback with the draw scope and then drawContent, so the callback's drawing comes before
 * the content's.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class CallbackDrawModifier extends ModifierNodeBase implements DrawingNode {
    public Function1 callback;

    @Override
    public final void onDrawContent(DrawContentScope contentDrawScope) {
        this.callback.invoke(contentDrawScope);
        contentDrawScope.drawContent();
    }
}
