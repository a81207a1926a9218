/*
 * Setting whose value is a double in a volatile field, read and written through boxed Double
 * objects, with -3.0 as its default.
 */
package unnamed;

public final class DoubleSetting extends BaseSetting {
    public volatile double value;

    @Override
    public final Object getDefaultValue() {
        return Double.valueOf(-3.0d);
    }

    @Override
    public final Object parseValue(String str) {
        // Text that is not a number throws NumberFormatException.
        return Double.valueOf(Double.parseDouble(str));
    }

    @Override
    public final Object castValue(Object obj) {
        return (Double) obj;
    }

    @Override
    public final Object getValue() {
        return Double.valueOf(this.value);
    }

    @Override
    public final void setValue(Object obj) {
        // The object must be a Double; anything else throws ClassCastException.
        this.value = ((Double) obj).doubleValue();
    }

    public DoubleSetting(String key, TaskDispatcher5 dispatcher) {
        super(key, dispatcher);
    }

}
