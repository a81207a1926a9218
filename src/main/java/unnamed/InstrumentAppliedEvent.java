/*
 * Builds the v1_instrument_applied analytics event, turning the instrument details into named
 * parameters.
 */
package unnamed;

import kotlin.Pair;

public final class InstrumentAppliedEvent extends AnalyticsEvent6 {
    public InstrumentAppliedEvent(EditorType editorType, long timeOnInstrumentMs, boolean fromFavorites, int positionInList, ClipInfo monetization, Integer intensityFinal, Boolean intensityChangedFromDefault, Boolean eraserUsed, boolean important, String maskLabel, int defaultsMask) {
        // Bit 1024 of defaultsMask drops the mask label to null, and a set bit 512 passes false
        // instead of true to the superclass. Example: a mask of 1536 sends no mask label and
        // passes false.
        super("v1_instrument_applied", important, MapFactory.fromPairs(buildPairs(editorType, timeOnInstrumentMs, fromFavorites, positionInList, monetization, intensityFinal, intensityChangedFromDefault, eraserUsed, (defaultsMask & 1024) != 0 ? null : maskLabel)), (defaultsMask & 512) == 0, 8);
    }

    private static Pair[] buildPairs(EditorType editorType, long timeOnInstrumentMs, boolean fromFavorites, int positionInList, ClipInfo monetization, Integer intensityFinal, Boolean intensityChangedFromDefault, Boolean eraserUsed, String maskLabel) {
        // Nullable boxed arguments become null parameter values; editorType and monetization must
        // be non-null because their analyticsName is read.
        return new Pair[]{new Pair<>("editor_type", editorType.analyticsName), new Pair<>("time_on_instrument_in_ms", Long.valueOf(timeOnInstrumentMs)), new Pair<>("from_favorites", Boolean.valueOf(fromFavorites)), new Pair<>("position_in_list", Integer.valueOf(positionInList)), new Pair<>("monetization", monetization.analyticsName), new Pair<>("intensity_final", intensityFinal), new Pair<>("intensity_changed_from_default", intensityChangedFromDefault), new Pair<>("eraser_used", eraserUsed), new Pair<>("mask_label", maskLabel)};
    }

}
