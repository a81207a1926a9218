package unnamed;

import java.util.Objects;

/**
 * A saved project as the feed's projects widget lists it (FeedProjectAdapter row, WidgetAction
 * tap): its id, the original photo or video, its kind ("VIDEO" opens the video editor, see
 * FeedFragment.openProject), the video duration in ms (null for photos) and the preview image.
 */
public final class FeedProject {
    public final String id;
    public final String originalPath;
    public final String kind;
    public final Long duration;
    public final String preview;

    public FeedProject(String id, String originalPath, String kind, Long duration, String preview) {
        this.id = id;
        this.originalPath = originalPath;
        this.kind = kind;
        this.duration = duration;
        this.preview = preview;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof FeedProject)) {
            return false;
        }
        FeedProject project = (FeedProject) other;
        return Objects.equals(id, project.id) && Objects.equals(originalPath, project.originalPath)
                && Objects.equals(kind, project.kind) && Objects.equals(duration, project.duration)
                && Objects.equals(preview, project.preview);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, originalPath, kind, duration, preview);
    }
}
