package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.PointF
import android.graphics.RectF

/** A face tool as ContinuationWorker kind 1 uses it: detect the face, then build the tool's view. */
interface FaceEditTool : EditorTool {
    val viewState: Any?
    val context: Context
    val renderer: Any?
    val controls: Any?
    val controller: ToolController
    val parameters: MutableList<SizeParameter>
    val initialParameters: MutableList<SizeParameter>
    val selectedAreas: MutableCollection<Any?>
    val adjustments: MutableCollection<Any?>
    var activeArea: Any?
    val points: MutableList<PointF>
    var mask: Bitmap?
    var bounds: RectF?
    var segmentation: Bitmap?
    var view: Any?

    /** The face on [bitmap], or null when there is none. Runs on the background dispatcher. */
    suspend fun detectFace(bitmap: Bitmap): FacePointsDetection?

    fun createView(context: Context, renderer: Any?, editorView: EditorView, bitmap: Bitmap, hasSegmentation: Boolean): Any
}
