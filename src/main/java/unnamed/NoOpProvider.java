package unnamed;

/**
 * Stateless marker singleton, shared through INSTANCE.
 */
public final class NoOpProvider implements       Marker {
    public static final NoOpProvider INSTANCE = new NoOpProvider();

}
