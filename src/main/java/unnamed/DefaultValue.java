package unnamed;

/**
 * The one "no value of its own" marker that EventHelper's get() (its MarkerSource role) hands out:
 * a provider with nothing to build gives this singleton, which callers compare by identity.
 */
public final class DefaultValue {
    public static final DefaultValue INSTANCE = new DefaultValue();

    private DefaultValue() {
    }
}
