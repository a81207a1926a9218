package unnamed;

/**
 * Shared holder object; DefaultValues3 reads INSTANCE so both initialise together, and
 * SkipScopeDefaults keeps a static slot of this type.
 */
public final class DefaultsHolder {
    public static final DefaultsHolder INSTANCE = new DefaultsHolder();

    private DefaultsHolder() {
    }
}
