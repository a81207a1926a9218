package unnamed;

/**
 * Each type has a fixed display title. getEntries returns one list, built once from values() when
 * the class loads.
 */
public enum LayerType {
    IMAGE("Image"),
    TEXTURE("Texture"),
    STICKER("Sticker"),
    TEXT("Text");

    private static final EnumEntryList $ENTRIES = EnumEntriesHelper.entriesOf(values());
    private final String title;

    LayerType(final String title) {
        this.title = title;
    }

    public static EnumEntryList getEntries() {
        return $ENTRIES;
    }

    public final String getTitle() {
        return this.title;
    }
}
