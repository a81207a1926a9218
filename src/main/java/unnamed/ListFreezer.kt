package unnamed

/**
 * Written from its callers (TeethMaskRenderer, FaceShapeEffect), which add a frame's landmarks to their list, call
 * this and then read whether the list is empty: the empty landmark lists are dropped in place, as ColorPaletteAnalyzer
 * does with its detections and FaceLandmarks.removeEmptyLists with its face lists.
 */
object ListFreezer {
    fun <T : List<*>> freeze(list: MutableList<T>) {
        list.removeAll { it.isEmpty() }
    }
}
