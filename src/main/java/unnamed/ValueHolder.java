/*
 * Compose DisposableEffectResult holding a single int fixed at construction; dispose reads it and
 * has no other effect.
 */
package unnamed;

public final class ValueHolder implements androidx.compose.runtime.DisposableEffectResult {
    public final int value;

    public ValueHolder(int i) {
        this.value = i;
    }

    private final void prepare() {
    }

    private final void release() {
    }

    @Override
    public final void dispose() {
        int value = this.value;
    }
}
