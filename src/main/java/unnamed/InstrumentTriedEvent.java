/*
 * Analytics event named v1_instrument_tried whose properties are six key/value pairs built from
 * the arguments; the two boolean flags are passed unchanged to the superclass.
 */
package unnamed;

import kotlin.Pair;

public final class InstrumentTriedEvent extends AnalyticsEvent6 {
    public InstrumentTriedEvent(EditorType editorType, long timeToResultMs, boolean fromFavorites, int positionInList, ClipInfo editorSessionInfo, String maskLabel, boolean primaryFlag, boolean secondaryFlag) {
        // The pairs become a map through MapFactory.mapOf; the constant 8 is passed to the
        // superclass as is.
        super("v1_instrument_tried", primaryFlag, MapFactory.mapOf(buildPairs(editorType, timeToResultMs, fromFavorites, positionInList, editorSessionInfo, maskLabel)), secondaryFlag, 8);
    }

    private static Pair[] buildPairs(EditorType editorType, long timeToResultMs, boolean fromFavorites, int positionInList, ClipInfo editorSessionInfo, String maskLabel) {
        // The primitives are boxed, and editorType and editorSessionInfo are reduced to their
        // analyticsName strings; editorSessionInfo's value is sent under the monetization key.
        return new Pair[]{new Pair("editor_type", editorType.analyticsName), new Pair("time_to_result_in_ms", Long.valueOf(timeToResultMs)), new Pair("from_favorites", Boolean.valueOf(fromFavorites)), new Pair("position_in_list", Integer.valueOf(positionInList)), new Pair("monetization", editorSessionInfo.analyticsName), new Pair("mask_label", maskLabel)};
    }
}
