package unnamed;

/**
 * An entry of the feed picker: choosing it opens the feature its link names (the router's
 * openFeature("feed", link)). Written from its readers, SuspendBranchLambda kind 25 and
 * MultiTaskRunner kind 7, which read only link.
 */
public final class FeedEntry {
    public final String link;

    public FeedEntry(String link) {
        this.link = link;
    }
}
