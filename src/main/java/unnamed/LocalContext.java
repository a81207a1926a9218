/*
 * Holds six composition-local holders, each created once in the static initializer from its own
 * factory, plus a helper that reports a missing one by name.
 */
package unnamed;

public abstract class LocalContext {
    public static final ConfigHolder defaultLocal;
    public static final ConfigHolder mutableLocal;
    public static final FunctionBackedAdapter staticLocal;
    public static final ConfigHolder providerLocal;
    public static final ConfigHolder dynamicLocal;
    public static final ConfigHolder stableLocal;

    /**
     * Never returns normally; it always throws IllegalStateException with the text
     * "CompositionLocal " + name + " not present".
     */
    public static final void compositionLocalMissing(String name) {
        StringBuilder sb = new StringBuilder().append("CompositionLocal ").append(name).append(" not present");
        throw new IllegalStateException(sb.toString().toString());
    }

    static {
        // Only defaultLocal is built with 0; the other ConfigHolders get 1, and staticLocal uses
        // FunctionBackedAdapter instead.
        defaultLocal = new ConfigHolder(0, Dimension.DEFAULT_FACTORY);
        mutableLocal = new ConfigHolder(1, Dimension.MUTABLE_FACTORY);
        staticLocal = new FunctionBackedAdapter(CaptureOption.STATIC_FACTORY);
        providerLocal = new ConfigHolder(1, Dimension.PROVIDER_FACTORY);
        dynamicLocal = new ConfigHolder(1, Dimension.DYNAMIC_FACTORY);
        stableLocal = new ConfigHolder(1, Dimension.STABLE_FACTORY);
    }
}
