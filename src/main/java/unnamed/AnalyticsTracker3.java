package unnamed;

import android.content.Context;

import java.util.LinkedHashMap;

/**
 * The instrument path the user has open in the editor: one entry per menu level (FeatureId), from
 * the category row down to the feature rows. Opening an entry closes the deeper levels; analytics
 * events carry the path as "level_0", "level_1", ... and the deepest open entry as the current
 * instrument.
 */
public final class AnalyticsTracker3 {
    public final Context context;
    private final String[] levels = new String[FeatureId.values().length];

    public AnalyticsTracker3(Context context) {
        this.context = context;
    }

    /** Opens name at level; the deeper levels are closed. */
    public final synchronized void begin(String name, FeatureId level) {
        levels[level.ordinal()] = name;
        for (int i = level.ordinal() + 1; i < levels.length; i++) {
            levels[i] = null;
        }
    }

    /** Closes level and every deeper one. */
    public final synchronized void end(FeatureId level) {
        for (int i = level.ordinal(); i < levels.length; i++) {
            levels[i] = null;
        }
    }

    /** The open entries by level, outermost first, as "level_N" -> name. */
    public final synchronized LinkedHashMap snapshot() {
        LinkedHashMap result = new LinkedHashMap();
        for (int i = 0; i < levels.length; i++) {
            if (levels[i] != null) {
                result.put("level_" + i, levels[i]);
            }
        }
        return result;
    }

    /** The deepest open entry, or null when nothing is open. */
    public final synchronized String currentInstrument() {
        for (int i = levels.length - 1; i >= 0; i--) {
            if (levels[i] != null) {
                return levels[i];
            }
        }
        return null;
    }

    /** The deepest open entry, or "" when nothing is open. */
    public final String currentTool() {
        String instrument = currentInstrument();
        return instrument == null ? "" : instrument;
    }
}
