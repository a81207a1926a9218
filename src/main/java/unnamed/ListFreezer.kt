package unnamed

/** Written from its callers (TeethMaskRenderer, FaceShapeEffect): a read-only copy of the list. */
object ListFreezer {
    fun <T> freeze(list: List<T>): List<T> = list.toList()
}
