package unnamed;

/** StreamConfig's companion: one shared instance with no state. */
public final class DefaultStreamConfig {
    public static final DefaultStreamConfig INSTANCE = new DefaultStreamConfig();

    private DefaultStreamConfig() {
    }
}
