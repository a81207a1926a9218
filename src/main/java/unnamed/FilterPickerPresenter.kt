package unnamed

import kotlinx.coroutines.CoroutineScope

// The video editor's filter picker presenter, written from the slider (HairTaskFactory kind 8): its
// coroutine scope, analytics, edit session, the last slider value tracked and each filter's adjustment.
class FilterPickerPresenter(
    @JvmField val scope: CoroutineScope,
    @JvmField val analytics: AnalyticsTracker2,
    @JvmField val session: EditSession,
) : ToolPresenter {
    @JvmField
    var lastSliderValue = 0

    @JvmField
    val filterAdjustments = HashMap<String, Int>()

    /**
     * The filter picked in VideoEditorTool's list: the slider goes on from the value kept for it (100
     * until moved).
     */
    fun selectFilter(item: FilterItem) {
        lastSliderValue = filterAdjustments[item.name] ?: 100
    }
}
