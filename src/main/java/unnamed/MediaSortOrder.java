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

    /**
     * The time in milliseconds the grid groups a media by (its month header): when it was added
     * (MediaStore keeps that in seconds) or when it was captured.
     */
    public long dateOf(com.norrebex.gradient.photo.model.Media media) {
        return this == DATE_CAPTURED ? media.getDateTaken() : media.getDate() * 1000L;
    }
}
