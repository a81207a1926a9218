package unnamed;

import java.util.Map;

import kotlin.collections.MapsKt;

/**
 * An analytics event as AnalyticsTracker2 sends it: a name, its attributes, and which instrument
 * levels the tracker adds before sending (counts of the levels used, the current instrument
 * levels, or the levels in sorted order; none of them adds only the first level).
 *
 * The constructor is the compiled default-argument form: the mask tells which trailing flags were
 * left out (8: levelCounts, 16: instrumentLevels, 32: sortedLevels, each then false), and the one
 * flag passed fills the first flag not left out.
 */
public class AnalyticsEvent6 {
    public final String eventName;
    public final boolean important;
    public final Map properties;
    public final boolean levelCounts;
    public final boolean instrumentLevels;
    public final boolean sortedLevels;
    /** Set by the tracker (the screen of a paywall event) and sent with the attributes. */
    public Map extraProperties = MapsKt.emptyMap();

    public AnalyticsEvent6(String eventName, boolean important, Map properties, boolean flag, int defaultsMask) {
        this.eventName = eventName;
        this.important = important;
        this.properties = properties;
        boolean levelCountsGiven = (defaultsMask & 8) == 0;
        boolean instrumentLevelsGiven = !levelCountsGiven && (defaultsMask & 16) == 0;
        boolean sortedLevelsGiven = !levelCountsGiven && !instrumentLevelsGiven && (defaultsMask & 32) == 0;
        this.levelCounts = levelCountsGiven && flag;
        this.instrumentLevels = instrumentLevelsGiven && flag;
        this.sortedLevels = sortedLevelsGiven && flag;
    }

    /** The event's properties with the tracker's extra properties added. */
    public final Map attributes() {
        return MapsKt.plus(properties, extraProperties);
    }
}
