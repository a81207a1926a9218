package unnamed;

/**
 * How the gallery picker grid lists media: one plain grid, or grouped under month headers.
 * spanCount is the grid's column count in that mode (month headers span the full row).
 */
public enum MediaGrouping {
    ALL(3),
    MONTHS(4);

    public final int spanCount;

    MediaGrouping(int spanCount) {
        this.spanCount = spanCount;
    }
}
