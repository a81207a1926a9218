package unnamed;

/**
 * Shared singleton that adds nothing to AbstractByteSource.
 */
public final class EmptyByteSource extends AbstractByteSource {
    public static final EmptyByteSource INSTANCE = new EmptyByteSource();
}
