package unnamed;

/**
 * Exposes the PageBoundsProvider that callers read from.
 */
public interface DataProvider {
    PageBoundsProvider getSource();
}
