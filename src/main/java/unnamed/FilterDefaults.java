package unnamed;

/**
 * Shared constants, created once when the class loads.
 */
public abstract class FilterDefaults {
    public static final OverridePolicy optionalPolicy = OverridePolicy.OPTIONAL;
    public static final ConstantValue zeroOption = ValueFactory.create(0);
}
