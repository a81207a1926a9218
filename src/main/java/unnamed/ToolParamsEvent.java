package unnamed;

import java.util.Collection;

import kotlin.Pair;

/** The options applied in a tool, sent when the tool's result is made. */
public final class ToolParamsEvent extends AnalyticsEvent6 {
    public ToolParamsEvent(String tool, Collection<?> params) {
        super("tool_params", false, MapFactory.mapOf(new Pair[]{new Pair("tool", tool), new Pair("params", params)}), false, 8);
    }
}
