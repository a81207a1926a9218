package unnamed;

public abstract class DefaultCounts {
    /**
     * Both defaults are zero and are created once, when this class loads.
     */
    public static final ConstantValue DEFAULT_COUNT = ValueFactory.create(0);
    public static final ConstantValue DEFAULT_SIZE = ValueFactory.create(0);
}
