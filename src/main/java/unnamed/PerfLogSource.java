/*
 * LogSource whose title is a fixed key string and whose name table, built once when the class
 * loads, maps four numeric source ids to names.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class PerfLogSource extends LogSource {
    public static PerfLogSource instance;
    public static final Map<Number, String> sourceNames;

    static {
        SourceNameMap sourceNameMap = new SourceNameMap();
        sourceNameMap.put(461L, "FIREPERF_AUTOPUSH");
        sourceNameMap.put(462L, "FIREPERF");
        sourceNameMap.put(675L, "FIREPERF_INTERNAL_LOW");
        sourceNameMap.put(676L, "FIREPERF_INTERNAL_HIGH");
        // Wrapped read-only, so any later put on sourceNames throws.
        sourceNames = Collections.unmodifiableMap(sourceNameMap);
    }

    @Override // unnamed.LogSource
    public final String getTitle() {
        return "com.google.firebase.perf.LogSourceName";
    }
}
