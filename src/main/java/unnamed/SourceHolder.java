package unnamed;

/**
 * Holds one AnalyticsDatabase reference, fixed at construction.
 */
public final class SourceHolder {
    public final AnalyticsDatabase source;

    public SourceHolder(AnalyticsDatabase source) {
        this.source = source;
    }

}
