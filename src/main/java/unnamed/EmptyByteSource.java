package unnamed;

/**
 * Shared singleton that adds nothing to TransformSpec: the load keeps the decoded size.
 */
public final class EmptyByteSource extends TransformSpec {
    public static final EmptyByteSource INSTANCE = new EmptyByteSource();
}
