package unnamed;

/**
 * A stateless singleton with no members of its own. Use INSTANCE.
 */
public final class EmptyFactory implements Marker {
    public static final EmptyFactory INSTANCE = new EmptyFactory();
}
