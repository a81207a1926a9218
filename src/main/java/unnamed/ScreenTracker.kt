package unnamed

// Written from its caller (PositionToolPresenter.refreshView): the screen-shown event the other screens send as
// CameraSourceEvent ("v1_screen_shown", screen_name + source), here with the screen name the tool passes.
object ScreenTracker {
    @JvmStatic
    fun trackScreen(screen: String, source: String, analytics: AnalyticsTracker2) {
        AppGraph.sessionAnalytics().dispatchEvent(
            AnalyticsEvent6("v1_screen_shown", false, mapOf("screen_name" to screen, "source" to source), false, 24)
        )
    }
}
