package unnamed;

import java.util.Objects;

/**
 * Rows of the feed's projects list (FeedProjectAdapter): a saved project, or the placeholder row
 * shown in its place. DiffCallback 1 compares them by equals.
 */
public abstract class FeedItem {
    public static final class ProjectItem extends FeedItem {
        public final FeedProject project;

        public ProjectItem(FeedProject project) {
            this.project = project;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof ProjectItem && Objects.equals(project, ((ProjectItem) other).project);
        }

        @Override
        public int hashCode() {
            return Objects.hashCode(project);
        }
    }

    public static final class PlaceholderItem extends FeedItem {
        public static final PlaceholderItem INSTANCE = new PlaceholderItem();

        private PlaceholderItem() {
        }
    }
}
