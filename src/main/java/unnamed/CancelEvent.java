package unnamed;

import kotlin.Pair;

/**
 * An instrument left without being applied (cancelled, exited, switched away or emptied). The
 * tracker takes it off the tried instruments when it sees this event.
 */
public final class CancelEvent extends AnalyticsEvent6 {
    public CancelEvent(EditorType editorType, ClipInfo monetization, ActionType actionType, boolean primaryFlag, boolean secondaryFlag) {
        super("v1_instrument_cancelled", primaryFlag, MapFactory.mapOf(new Pair[]{new Pair("editor_type", editorType.analyticsName), new Pair("monetization", monetization.analyticsName), new Pair("exit_action", actionType.analyticsName)}), secondaryFlag, 8);
    }
}
