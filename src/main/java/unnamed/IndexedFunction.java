package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A view animation's default start or end callback, which leaves the view as the animation left
 * it. kind tells which animation it belongs to.
 */
public final class IndexedFunction implements Function1 {
    public final int kind;

    public IndexedFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object view) {
        return Unit.INSTANCE;
    }
}
