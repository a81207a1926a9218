package unnamed;

/**
 * Stateless marker singleton, shared through INSTANCE.
 */
public final class DefaultProvider implements       Marker {
    public static final DefaultProvider INSTANCE = new DefaultProvider();

}
