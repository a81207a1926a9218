package unnamed;

import kotlin.Pair;

/** A tool was opened: the tool's name and, where the editor keeps one, the tool session id. */
public final class ToolOpenedEvent extends AnalyticsEvent6 {
    public ToolOpenedEvent(String tool) {
        super("tool_opened", false, MapFactory.mapOf(new Pair[]{new Pair("tool", tool)}), false, 8);
    }

    public ToolOpenedEvent(String tool, String toolSessionId) {
        super("tool_opened", false, MapFactory.mapOf(new Pair[]{new Pair("tool", tool), new Pair("tool_session_id", toolSessionId)}), false, 8);
    }
}
