/*
 * Two album sort orders, each carrying the string resource id of its label.
 */
package unnamed;

public enum AlbumSortOrder {
    RECENTLY_CHANGED(StringResources2.gallery_picker_album_sort_recently_changed),
    ALPHABET(StringResources2.gallery_picker_album_sort_alphabet);

    public final int labelRes;

    AlbumSortOrder(int labelRes) {
        this.labelRes = labelRes;
    }
}
