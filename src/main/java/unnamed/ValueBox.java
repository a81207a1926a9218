package unnamed;

/**
 * Holds one value, set once; ConfigProvider hands it out on every get().
 */
public final class ValueBox {
    public final Object value;

    public ValueBox(Object value) {
        this.value = value;
    }
}
