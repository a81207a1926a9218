package unnamed;

/**
 * Callbacks of the feed's projects widget (FeedProjectsWidget, through WidgetAction): a tap on a
 * saved project, and the more button beside the list.
 */
public interface ProjectsWidgetListener {
    void openProject(String projectId, String path, String type);

    void onMoreProjectsClicked();
}
