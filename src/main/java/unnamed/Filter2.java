package unnamed;

/**
 * Decides per SessionConfig whether it is accepted. DEFAULT_FILTER is one shared instance.
 */
public interface Filter2 {
    EventHelper DEFAULT_FILTER = new EventHelper(17);

    boolean accept(SessionConfig config);
}
