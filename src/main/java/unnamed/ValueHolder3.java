package unnamed;

/**
 * One item of a tool model's list: getDescription is the key it is stored and looked up under,
 * getValue its current value (the value given at construction unless a subclass says otherwise).
 */
public abstract class ValueHolder3 {
    private final Object value;

    public ValueHolder3(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return this.value;
    }

    public abstract String getDescription();
}
