package unnamed;

/**
 * How the gallery picker grid lists media: one plain grid, or grouped under month headers.
 */
public enum MediaGrouping {
    ALL,
    MONTHS;
}
