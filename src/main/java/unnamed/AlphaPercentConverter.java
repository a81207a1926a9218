/*
 * Reads the source holder's value as a Float and multiplies it by 2.55, passing a null value
 * through as null.
 */
package unnamed;

public final class AlphaPercentConverter extends ModuleHolder {

    public final ModuleHolder source;

    public AlphaPercentConverter(ModuleHolder source) {
        super(6);
        this.source = source;
    }

    // Converts a 0..100 percentage into a 0..255 alpha value.
    @Override
    public final Object getValue(ValueContext node) {
        var percent = (Float) (Object) source.value;
        // Example: 40 gives 102.0. The result stays a float and is not rounded, and a non-Float
        // value fails in the cast above.
        return percent != null ? percent * 2.55f : null;
    }
}
