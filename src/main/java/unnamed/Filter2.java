package unnamed;

/**
 * Decides per SessionConfig whether it is accepted. DEFAULT_FILTER is one shared instance.
 */
public interface Filter2 {
    Filter DEFAULT_FILTER = new Filter(17);

    boolean accept(SessionConfig config);
}
