package unnamed;

/**
 * One item of a video tool's list (ProgressInfo.items): getKey is the key it is stored and
 * looked up under, getSubtitle its shown text, getValue its current value (the value given at
 * construction unless a subclass says otherwise).
 */
public abstract class AdjustmentItem {
    private final Object value;

    public AdjustmentItem(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return this.value;
    }

    public abstract String getKey();

    public abstract String getSubtitle();
}
