/*
 * Supplies the teeth tool: a settings item with a slider from 0 to 100 starting at 50, an
 * EffectFilter presenter, and a segment step that turns a photo into a soft mask. segment detects
 * lip landmarks on the dispatchers' config context and fills a polygon through landmark points 11
 * to 28 on a small mask bitmap. It then blurs that mask and scales it back to the photo's size.
 * The mask bitmap, canvas, sizes and path are fields that each call overwrites.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.Size
import com.google.android.renderscript.Toolkit
import kotlinx.coroutines.withContext
import java.util.Objects

class TeethMaskRenderer(
    private val context: Context,
    private val resourceProvider: StringResources,
    private val faceDetector: EditSession,
    cropProvider: BitmapTransform,
    faceDetectorFactory: FaceRect
) : BackgroundToolSource {

    private var bitmap: Bitmap? = null
    private var canvas: Canvas? = null
    private val maskData = LipsLandmarkDetector
    private val dispatchers = AppGraph.dispatchers()
    private var maskWidth: Int = 1
    private var maskHeight: Int = 1
    private val path: Path = Path()
    private val paint: Paint

    init {
        val p = Paint(Paint.ANTI_ALIAS_FLAG)
        p.color = Color.WHITE
        p.alpha = 255
        p.style = Paint.Style.FILL_AND_STROKE
        paint = p
    }

    private val persons = ArrayList<List<ContourShape>>()
    private var sourceSize: Size = Size(1, 1)

    override fun createToolItem(): FeatureSettings {
        val label = resourceProvider.getString(StringResourceIds.label_tool_face_teeth)
        val icon = DrawableRes.ic_teeth_whiten
        val features = faceDetector.feature
        val ef = ToolBuilder.create(features, features, label, icon)
        ef.addControls(ControlParams(min = 0, defaultValue = 50, max = 100, currentValue = 50))
        return FeatureSettings(ef, true)
    }

    override suspend fun segment(bitmap: Bitmap): Bitmap? {

        val ms = Size(bitmap.getWidth(), bitmap.getHeight())
        sourceSize = ms
        val w: Int = ms.width
        val h: Int = ms.height
        val maskWidth: Int
        val maskHeight: Int
        // The mask is drawn at 256 px on its longer side and scaled back up afterwards
        if (w > h) {
            maskWidth = 256
            // Example: a 1024 by 768 photo gives a 256 by 192 mask by integer division; a square
            // photo takes the else branch and gives 256 by 256.
            maskHeight = 256 * h / w
        } else {
            maskHeight = 256
            maskWidth = 256 * w / h
        }
        this.maskWidth = maskWidth
        this.maskHeight = maskHeight
        this.bitmap = Bitmap.createBitmap(maskWidth, maskHeight, Bitmap.Config.ARGB_8888)
        this.canvas = Canvas(Objects.requireNonNull<Bitmap>(this.bitmap))
        // Clearing drops the landmarks of the previous call before this photo's result is added.
        persons.clear()

        val detect_BiteJob = withContext(dispatchers.config) {
            maskData.detect(bitmap, ms)
        }

        persons.add(detect_BiteJob)

        ListFreezer.freeze(persons)
        if (persons.isEmpty()) {
            // With no landmarks the result is a fully transparent bitmap at the photo's own size.
            val empty = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
            empty.eraseColor(0)
            return empty
        } else {
            ListFreezer.freeze(persons)
            if (!persons.isEmpty()) {
                val alf = persons[0]
                // first throws if the detected shapes contain no LipsLandmark.
                val bitesArray = alf.first {
                    it is LipsLandmark
                }

                // subList takes indices 11 through 28, 18 points, and throws if the landmark has
                // fewer than 29 points.
                val points = (bitesArray as LipsLandmark).points.subList(11, 29)

                // The scales map photo coordinates onto the mask, e.g. 256 / 1024 = 0.25 along the
                // longer side of a 1024 by 768 photo.
                val scaleX = this.maskWidth / sourceSize.width.toFloat()
                val scaleY = this.maskHeight / sourceSize.height.toFloat()
                // Erasing to transparent and resetting the path clear whatever an earlier call
                // drew.
                this.bitmap?.eraseColor(0)
                path.reset()
                if (points.isNotEmpty()) {
                    val pf = points[0]
                    path.moveTo(pf.x * scaleX, pf.y * scaleY)
                    for (p in points) {
                        path.lineTo(p.x * scaleX, p.y * scaleY)
                    }
                    // Returning to the first point closes the outline before it is filled in
                    // white.
                    path.lineTo(pf.x * scaleX, pf.y * scaleY)
                    canvas?.drawPath(path, paint)
                }

                val maskBitmap = this.bitmap?.let {
                    // A blur radius of 2 softens the mask edge; the blur returns a new bitmap, and
                    // the drawn one is left as it is.
                    Toolkit.blur(
                        it,
                        2
                    )
                }

                if (maskBitmap != null) {
                    // Bilinear filtering during the upscale keeps the blurred edge smooth at full
                    // size.
                    return Bitmap.createScaledBitmap(
                        maskBitmap,
                        sourceSize.width,
                        sourceSize.height,
                        true
                    )
                }
            }
        }
        return null
    }

    override fun createPresenter(): BitmapFilterListener {
        return EffectFilter(context, 7)
    }
}
