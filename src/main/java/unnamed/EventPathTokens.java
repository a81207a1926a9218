package unnamed;

/**
 * Holder for constant token sets only. Being abstract, it is never instantiated.
 */
public abstract class EventPathTokens {
    public static final TransformState shortPrefixes = TransformState.of("s", "a");
    public static final TransformState screenPrefixes = TransformState.of("s", "e", "o", "r");
    public static final TransformState tabSuffixes = TransformState.of("fc", "sc", "sw", "t", "o");
}
