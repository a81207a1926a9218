package unnamed;

/**
 * FeedFragment2 as its gallery card's empty state sees it: the first member asks for the media
 * permissions, the second is the system camera button (FeedFragment2 logs "System Camera pressed").
 */
public interface EmptyStateListener extends ViewStateListener {
}
