package unnamed;

public enum BlendMode2
{
    NORMAL,
    ADD,
    LIGHTEN,
    DARKEN,
    MULTIPLY,
    OVERLAY,
    SCREEN;

    private static final ObjectList entries;

    static {
        // Built once from values(), so every getEntries call shares the declaration order.
        entries = EnumSupport.enumDescriptor(values());
    }

    public static ObjectList getEntries() {
        return BlendMode2.entries;
    }
}
