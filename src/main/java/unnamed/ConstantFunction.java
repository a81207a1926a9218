/*
 * Function that returns the stored int, boxed, for each Integer input; any other input type fails
 * the cast.
 */
package unnamed;

public final class ConstantFunction implements java.util.function.Function<Object, Object> {
    public final int value;

    public ConstantFunction(int value) {
        this.value = value;
    }

    @Override
    public final Object apply(Object input) {
        Integer i = (Integer) input;
        return Integer.valueOf(value);
    }
}
