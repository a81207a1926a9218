/*
 * Lists four layer kinds, each with a display title. getEntries returns them in declaration order
 * from an entries list built once from values().
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum LayerType {
    IMAGE("Image"),
    TEXTURE("Texture"),
    STICKER("Sticker"),
    TEXT("Text");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String title;

    LayerType(final String title) {
        this.title = title;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getTitle() {
        return this.title;
    }
}
