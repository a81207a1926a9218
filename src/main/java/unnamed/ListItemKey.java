package unnamed;

/**
 * Row of the gallery picker grid: a month header or a media item. key() tells rows apart for the
 * list differ.
 */
public abstract class ListItemKey {

    public final String key() {
        if (this instanceof MonthHeader) {
            return "header:" + ((MonthHeader) this).title;
        } else if (this instanceof MediaItem2) {
            return "media:" + ((MediaItem2) this).media.getId();
        } else {
            ErrorReporter.report();
        }
        return null;
    }
}
