package unnamed;

import java.util.function.BiConsumer;

import kotlin.jvm.functions.Function2;

/**
 * A Kotlin two-argument lambda handed to Map.forEach. Kind 1 (ScrollDispatcher kind 1, over
 * BeautyEditorPresenter.scopePositions) passes each key and value on to the wrapped Function2.
 */
public final class BiConsumerAdapter implements BiConsumer {
    public final int kind;
    public final Object function;

    public BiConsumerAdapter(int kind, Object function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final void accept(Object key, Object value) {
        switch (this.kind) {
            case 1:
                ((Function2) this.function).invoke(key, value);
                return;
            default:
                throw new IllegalStateException("unbuilt kind " + this.kind);
        }
    }
}
