package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The video twin of EditorArgs: the parameters the video editor's analytics events carry. The
 * graph keeps one (AnalyticsEvents.getVideoAnalytics()); Analytics4 adds its extras to
 * "video-saved". Nothing in the tree writes them yet.
 */
public final class VideoEditorArgs {
    public final Map<String, Object> extras = new LinkedHashMap<>();
}
