package unnamed;

/**
 * The key lists are built once at class load and shared by every instance.
 */
public final class TransformParser {
    public static final TransformState NAME_VERSION_KEYS;
    public static final TransformState EFFECTS_KEY;
    public PipelineFactory2 anchor;
    public AnimatedValue position;
    public AnimatedValue scale;
    public AnimatedValue rotation;
    public AnimatedValue opacity;

    static {
        EFFECTS_KEY = TransformState.of("ef");
        NAME_VERSION_KEYS = TransformState.of("nm", "v");
    }
}
