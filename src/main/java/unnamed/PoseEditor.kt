package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.view.View
import kotlinx.coroutines.Job
import java.util.Stack

/**
 * The body-pose editor that StageContinuation 26/27 and SortedEventCoroutine's default kind work
 * on (written from those callers). The default kind stores [scaled] (the source
 * scaled down to 1024 px) and starts StageContinuation 27, which renders [photo] through [warper]
 * on the background dispatcher; kind 26 scales the result back by source width / photo width, so
 * [photo] is that scaled copy.
 */
class PoseEditor(
    @JvmField val context: Context,
    @JvmField val source: Bitmap,
    @JvmField val dispatchers: ResourceHolder3,
    /** The editor's screen; StageContinuation 27 uses it as a [PoseScreen]. */
    @JvmField val screen: Any,
    @JvmField val warper: PoseWarper,
    /** The area handed to [PoseWarper.render] with the photo. */
    @JvmField val region: Any?,
    /** Handed on to the [PoseOverlay] the editor builds. */
    @JvmField val gestures: Any?,
    /** Set on the screen once a detection has come back. */
    @JvmField val touchHandler: View.OnTouchListener?,
) {
    @JvmField var scaled: Bitmap? = null
    @JvmField var job: Job? = null
    @JvmField val undoStack = Stack<Any>()
    @JvmField val redoStack = Stack<Any>()
    @JvmField val appliedChanges = ArrayList<PoseChange>()
    @JvmField val revertedChanges = ArrayList<PoseChange>()
    @JvmField val detections = ArrayList<Any?>()
    @JvmField var contour: Any? = null
    @JvmField var bodyMask: Bitmap? = null
    @JvmField var backgroundMask: Bitmap? = null
    @JvmField var view: PoseOverlay? = null

    /** The scaled copy of [source] that the default kind stored; the source itself until then. */
    val photo: Bitmap
        get() = scaled ?: source
}
