package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.PointF
import android.util.SizeF

/**
 * A face-shape tool as ContinuationWorker kind 6 uses it: landmarks are detected on the preview,
 * moved to source coordinates, and the center and size of the face are stored.
 */
interface FaceShapeTool : EditorTool {
    val viewState: Any?
    val context: Context
    val renderer: Any?
    val controls: Any?
    val sourceBitmap: Bitmap
    val previewBitmap: Bitmap?
    val features: MutableList<FaceLandmark>
    val selectedAreas: MutableCollection<Any?>
    val adjustments: MutableCollection<Any?>
    var chin: ChinFeature?
    var center: PointF?
    var initialCenter: PointF?
    var faceSize: SizeF?
    var view: Any?

    /** Landmarks found on the preview by detection pass [pass] (0, then 1 if 0 found none). */
    suspend fun detectFeatures(pass: Int): Collection<FaceLandmark>

    fun distance(from: PointF, to: PointF): Float

    fun createView(context: Context, renderer: Any?, editorView: EditorView, preview: Bitmap): Any
}
