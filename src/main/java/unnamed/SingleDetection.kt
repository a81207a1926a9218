package unnamed

/**
 * A pose detection that gives one [contour] (written from StageContinuation 27; the
 * detection type it is read as is DetectionBase, whose list it holds).
 */
class SingleDetection(private val items: List<*>, val contour: Any?) : DetectionBase() {
    override fun getDetections(): List<*> = items
}
