package unnamed;

public abstract class SharedDefaults2 {
    public static final ContentTypeEntry DEFAULT_SPEC = new ContentTypeEntry(9);

    static {
        // Reads StaticConfig so that it is initialized together with this class.
        int value = StaticConfig.value;
    }
}
