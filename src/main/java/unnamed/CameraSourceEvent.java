package unnamed;

import kotlin.Pair;

/**
 * A screen shown ("v1_screen_shown"), with where it was opened from; AnalyticsTracker2 keeps the
 * screen on its screen stack.
 */
public final class CameraSourceEvent extends AnalyticsEvent6 {
    public CameraSourceEvent(AppScreen screen, String source) {
        super("v1_screen_shown", false, MapFactory.mapOf(new Pair("screen_name", screen.route), new Pair("source", source)), false, 24);
    }
}
