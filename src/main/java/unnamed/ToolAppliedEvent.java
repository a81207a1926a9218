/*
 * Analytics event named tool_applied whose one parameter maps the key "tool" to the given name.
 */
package unnamed;

import kotlin.Pair;

/** A tool's result was applied. */
public final class ToolAppliedEvent extends AnalyticsEvent6 {
    public ToolAppliedEvent(String tool) {
        super("tool_applied", false, MapFactory.mapOf(new Pair[]{new Pair("tool", tool)}), false, 8);
    }
}
