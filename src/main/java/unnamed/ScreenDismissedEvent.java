/*
 * Analytics event v1_screen_dismissed with the screen route, seconds on screen, and the route
 * joined to its duration bucket by "|".
 */
package unnamed;

import kotlin.Pair;

public final class ScreenDismissedEvent extends AnalyticsEvent6 {
   public ScreenDismissedEvent(AppScreen screen, int seconds) {
      super("v1_screen_dismissed", false, MapFactory.mapOf(new Pair[]{new Pair("screen_name", screen.route), new Pair("time_on_screen_sec", seconds), new Pair("screen_time", ViewAndTextUtils.concat3(screen.route, "|", AnalyticsConfig.durationBucket(seconds)))}), false, 24);
   }
}
