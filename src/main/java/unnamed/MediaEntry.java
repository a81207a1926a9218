/*
 * Holds one media item's name, path, timestamp and time range. Only selected can change after
 * construction, and it starts false.
 */
package unnamed;

public final class MediaEntry
{
    public final String name;
    public final String path;
    public final long timestamp;
    public boolean selected;
    public final long start;
    public final long end;
    public final boolean enabled;

    public MediaEntry(final String name, final String path, final long timestamp, final boolean enabled, final long start, final long end) {
        this.name = name;
        this.path = path;
        this.timestamp = timestamp;
        selected = false;
        this.enabled = enabled;
        this.start = start;
        this.end = end;
    }

    /**
     * timestamp comes first here. enabled is false, and start and end are 0.
     */
    public MediaEntry(final long timestamp, final String name, final String path) {
        this(name, path, timestamp, false, 0L, 0L);
    }
}
