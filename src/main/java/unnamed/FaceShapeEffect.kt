/*
 * Face-shape beauty tool: it builds a slider control, lists eight downloadable shape presets and
 * creates a renderer from the results of face detection. runShapeDetection must run before
 * createRenderer. It sizes the FaceLandmarkMapper to the bitmap, runs contour analysis, maps
 * landmarks, gathers pending contour shapes through CoroutineLauncher and stores the landmarks,
 * the mask and a blurred outline bitmap in fields. createRenderer passes those fields to
 * FaceContour and uses a neutral landmark set when detection never produced one.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.renderscript.Float2
import android.util.Size
import com.google.firebase.crashlytics.FirebaseCrashlytics

class FaceShapeEffect(
    val context: Context,
    val stringProvider: StringResources,
    val toolConfig: EditSession,
    val detectionResults: FaceRect,
    val faceDetector: ShapeRenderer,
    val dispatchers: ResourceHolder3,
    shapeRenderer: Bitmap2,
    landmarkSet: LandmarkSet
) : BitmapFilterListener {
    /**
     * Taken from faceDetector after detectShapes; when a run yields no pending shapes it keeps the
     * value from an earlier run.
     */
    private var maskBitmap: Bitmap? = null
    /**
     * Set to null when the first group has no OutlineShape, but left unchanged when the method
     * returns early because hasData is false.
     */
    var blurredBitmap: Bitmap? = null
    var landmarks: FaceLandmarks2? = null
    val session: FaceLandmarkMapper = FaceLandmarkMapper(shapeRenderer, landmarkSet, landmarkSet, dispatchers)
    /**
     * Reused across runs and cleared at the start of each gathering step, so shapes never pile up
     * between bitmaps.
     */
    private val pendingResults = ArrayList<ContourShape>()

    override fun createControls(): ToolControl {
        val shapeTool = toolConfig.tool
        val tool = ControlFactory.create(
            shapeTool,
            shapeTool,
            stringProvider.getString(StringIds.label_beauty_tool_face_shape),
            DrawableIds.ic_hair_studio_brightness
        )
        // The control carries only this single integer parameter.
        tool.addParam(IntParam(null, null, -50, 50, 50, 0))
        return ToolControl(tool, false)
    }

    /**
     * Positions 0 to 7 match lensFilterType 0 to 7, while modelPath counts from one, so
     * lensFilterType 3 pairs with "shapes4".
     */
    override suspend fun createShapeModels(): List<DownloadableFilterItem> {
        val shapeModels1 = mutableListOf<DownloadableFilterItem>()
        shapeModels1.add(DownloadableFilterItem(
            tag = "sizes_model",
            lensFilterType = 0,
            iconUrl = "https://assets.example/face_shapes/Model.png",
            modelPath = "shapes1",
            displayName = context.getString(StringIds.label_face_shapes_model)
        ))
        shapeModels1.add(DownloadableFilterItem(
            tag = "sizes_soft_round",
            lensFilterType = 1,
            iconUrl = "https://assets.example/face_shapes/SoftRound.png",
            modelPath = "shapes2",
            displayName = context.getString(StringIds.label_face_shapes_soft_round)
        ))
        shapeModels1.add(DownloadableFilterItem(
            tag = "sizes_slim",
            lensFilterType = 2,
            iconUrl = "https://assets.example/face_shapes/Slim.png",
            modelPath = "shapes3",
            displayName = context.getString(StringIds.label_face_shapes_slim)
        ))
        shapeModels1.add(DownloadableFilterItem(
            tag = "sizes_edgy",
            lensFilterType = 3,
            iconUrl = "https://assets.example/face_shapes/Edgy.png",
            modelPath = "shapes4",
            displayName = context.getString(StringIds.label_face_shapes_edgy)
        ))
        shapeModels1.add(DownloadableFilterItem(
            tag = "sizes_youth",
            lensFilterType = 4,
            iconUrl = "https://assets.example/face_shapes/Youth.png",
            modelPath = "shapes5",
            displayName = context.getString(StringIds.label_face_shapes_youth)
        ))
        shapeModels1.add(DownloadableFilterItem(
            tag = "sizes_exquisite",
            lensFilterType = 5,
            iconUrl = "https://assets.example/face_shapes/Exquisite.png",
            modelPath = "shapes6",
            displayName = context.getString(StringIds.label_face_shapes_exquisite)
        ))
        shapeModels1.add(DownloadableFilterItem(
            tag = "sizes_oval",
            lensFilterType = 6,
            iconUrl = "https://assets.example/face_shapes/Oval.png",
            modelPath = "shapes7",
            displayName = context.getString(StringIds.label_face_shapes_oval)
        ))
        shapeModels1.add(DownloadableFilterItem(
            tag = "sizes_square",
            lensFilterType = 7,
            iconUrl = "https://assets.example/face_shapes/Square.png",
            modelPath = "shapes8",
            displayName = context.getString(StringIds.label_face_shapes_square)
        ))
        return shapeModels1
    }

    override suspend fun runShapeDetection(bitmap: Bitmap) {
        val groups = session.faceGroups
        val width = bitmap.width
        val height = bitmap.height
        // primaryId and secondaryId are assigned just above, so the null check below falls back to
        // the same bitmap size if they read back as null.
        session.primaryId = width
        session.secondaryId = height
        val size = Size(width, height)
        session.outputSize = size
        val width1 = session.primaryId
        val height1 = session.secondaryId
        val size1 = if (width1 == null || height1 == null) size else Size(width1, height1)
        session.previewSize = size1
        // results is the same list object as session.faceGroups, so the clear and add below change
        // the session's groups directly.
        val results = groups
        groups.clear()

        val landmarks = try {
            session.frame.analyze(bitmap, Size(bitmap.width, bitmap.height))
        } catch (e: UnsatisfiedLinkError) {
            FirebaseCrashlytics.getInstance().recordException(e)
            emptyList<ContourShape>()
        }

        results.add(landmarks)
        ListFreezer.freeze(results)
        val hasData = results.isNotEmpty()
        if (hasData) {
            session.mapLandmarks()
        }

        pendingResults.clear()
        val config = dispatchers.config
        val pending = pendingResults
        // The first pass uses flag 0; the pass with flag 1 runs only when the first one returns
        // nothing.
        pending.addAll(CoroutineLauncher.runOn(config,
            BitmapTransformLambda(this, bitmap, null, 0)))
        if (pending.isEmpty()) {
            pending.addAll(CoroutineLauncher.runOn(config,
                BitmapTransformLambda(this, bitmap, null, 1)))
        }

        // With no pending shapes, landmarks and maskBitmap keep their previous values.
        if (pending.isNotEmpty()) {
            this.landmarks = faceDetector.detectShapes(bitmap, pendingResults)
            maskBitmap = faceDetector.maskBitmap
        }

        if (!hasData) {
            return
        }

        // Only the first group is searched, and only for an OutlineShape.
        val outline = results[0].firstOrNull { it is OutlineShape } as? OutlineShape ?: run {
            blurredBitmap = null
            return
        }

        // Soft mask: the face outline enlarged by 10% around its center, filled white and blurred
        val center = outline.center
        val path = outline.points
        val outputBmp = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(outputBmp)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.isFilterBitmap = true
        paint.color = Color.WHITE
        paint.style = Paint.Style.FILL
        // The 50-pixel blur feathers the edge of the filled outline so the mask fades out instead
        // of ending sharply.
        paint.maskFilter = BlurMaskFilter(50f, BlurMaskFilter.Blur.NORMAL)

        val renderPath = Path()
        // Each point moves away from the center by a factor of 1.1, so a point 100 px right of
        // center ends up 110 px right of it.
        val startPoint = ShapeRenderer.scalePointAround(path[0], center, 1.1f)
        renderPath.moveTo(startPoint.x, startPoint.y)

        // The loop visits path[0] again, which gives a zero-length first segment; the lineTo after
        // the loop closes the shape.
        for (point in path) {
            val scaledPoint = ShapeRenderer.scalePointAround(point, center, 1.1f)
            renderPath.lineTo(scaledPoint.x, scaledPoint.y)
        }

        renderPath.lineTo(startPoint.x, startPoint.y)
        canvas.drawPath(renderPath, paint)
        blurredBitmap = outputBmp
    }

    override fun createRenderer(): EffectRenderer {
        // Neutral fallback with scales of 1 and zero offsets, so a renderer can still be built
        // before any detection has set landmarks.
        val landmarks = landmarks ?: FaceLandmarks2(
            1f, 1f,
            Float2(0f, 0f), Float2(0f, 0f), Float2(0f, 0f), Float2(0f, 0f), Float2(0f, 0f),
            1f, 1f, 0f,
            Float2(0f, 0f),
            1f, 1f,
            Float2(0f, 0f), Float2(0f, 0f),
            1f,
            Float2(0f, 0f),
            1f,
            Float2(0f, 0f), Float2(0f, 0f), Float2(0f, 0f),
            1f, 1f, 1f, 1f,
            Float2(0f, 0f),
            1f
        )
        return FaceContour(context, session, landmarks, maskBitmap, blurredBitmap)
    }
}
