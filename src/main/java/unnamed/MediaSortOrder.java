package unnamed;

/**
 * Sort order of the gallery picker's media grid. Each order carries the string resource id of its
 * label, as AlbumSortOrder does for the album list.
 */
public enum MediaSortOrder {
    RECENTLY_ADDED(StringResources2.gallery_picker_sort_recently_added),
    DATE_CAPTURED(StringResources2.gallery_picker_sort_date_captured);

    public final int labelRes;

    MediaSortOrder(int labelRes) {
        this.labelRes = labelRes;
    }
}
