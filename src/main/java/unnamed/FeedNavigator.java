package unnamed;

/**
 * FeedFragment's own feed view members: returns to the feed, pending media, the gallery picker and
 * the projects widget (ProjectsRegistry.Listener).
 */
public interface FeedNavigator extends EditorNavigator, ProjectsRegistry.Listener {
    void onSavedToast();

    void onFeedReturned();

    void onPendingMediaCheck();

    void onTick();

    void onPageSelected(int position);

    void onSeeAllVideos();

    void observeLifecycle();

    void resetAndOpenGallery();
}
