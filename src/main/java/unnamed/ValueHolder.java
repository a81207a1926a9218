package unnamed;

/**
 * Holds one int, fixed at construction.
 */
public final class ValueHolder implements Resource2 {
    public final int value;

    public ValueHolder(int i) {
        this.value = i;
    }

    private final void prepare() {
    }

    private final void release() {
    }

    @Override // unnamed.Resource2
    public final void apply() {
        int value = this.value;
    }
}
