/*
 * Builds one lip-editing tool, chosen by `type`, from three parts: a mask-producing segmentation
 * step, a preview presenter and a slider settings item. `segment` scales the input, crops the face
 * box, runs the crop through `view`, highlights the result and pastes it back into a full-size
 * bitmap. For type 1 it then composites that mask; for every other type it blurs it.
 * `createPresenter` and `createToolItem` switch on the same `type`, so each of 0–6 gets its own
 * effect and slider, and any other value falls to the last branch of both.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import androidx.core.graphics.toRect
import com.google.android.renderscript.Toolkit
import kotlin.math.max

/**
 * `type` selects the behaviour in all three overrides, so adding a lip tool means adding a
 * matching branch in each `when` and checking the `type == 1` test in `segment`.
 */
class LipsToolModule(
    val context: Context,
    val resources: StringResources,
    val session: EditSession,
    val view: BitmapTransform,
    val boundingBox: FaceRect,
    val type: Int
) : BackgroundToolSource {
    /**
     * Returns a full-size mask, or throws `EmptyResultException` when the transform, compositing
     * or any nullable step yields null.
     */
    override suspend fun segment(bitmap: Bitmap): Bitmap {
        // Every later size is taken from this scaled copy, not from the caller's bitmap.
        val originalBitmap = BitmapScaler.scale(bitmap, 1024)

        // `boundingBox` holds fractions of the image size. For example, left 0.25 on a 1024-wide
        // image gives x = 256.
        val maskRect = RectF(
            boundingBox.left * originalBitmap.width,
            boundingBox.top * originalBitmap.height,
            boundingBox.right * originalBitmap.width,
            boundingBox.bottom * originalBitmap.height
        ).toRect()
        // The crop covers only the face box, so `view` processes less than the whole image.
        val croppedBitmap = BitmapRegion.crop(originalBitmap, maskRect)

        // The safe cast turns a null result into a null chain. A non-null result that is not a
        // `Bitmap` would still throw.
        val transformedBitmap = view.transform(croppedBitmap) as Bitmap?
        val maskedBitmap = transformedBitmap?.let { UseCaseUtils.highlightBlue(it) }
        // Put the processed crop back at its place in a bitmap of the full image size
        val maskBitmap = maskedBitmap?.let {
            // The fill value 0 is transparent in ARGB_8888, so everything outside the pasted crop
            // stays empty.
            val fullBitmap = Strings2.createFilledBitmap(originalBitmap.width, originalBitmap.height, Bitmap.Config.ARGB_8888, 0)
            val canvas = Canvas(fullBitmap)
            // The transformed crop may come back at another size, so it is scaled to the crop's
            // size to line up with `maskRect`.
            val scaledBitmap = BitmapScaler.scale(it, croppedBitmap.width, croppedBitmap.height)
            // This is the same offset used for `maskRect`, so the crop is drawn back where it was
            // cut from.
            val left = boundingBox.left * originalBitmap.width
            val top = boundingBox.top * originalBitmap.height
            val paint = Paint(Paint.ANTI_ALIAS_FLAG)
            paint.isFilterBitmap = true
            canvas.drawBitmap(scaledBitmap, left, top, paint)
            fullBitmap
        }

        // `input` must be set before `run()` inside `apply`. `outputBitmap` is read only
        // afterwards and may be null.
        val resultBitmap = if (type == 1) {
            val compositingTool =
                CompositingTool(context).apply {
                    input = maskBitmap
                    run()
                }
            compositingTool.outputBitmap as Bitmap?
        } else {
            maskBitmap?.let {
                // Blur radius grows with the image size, never below 4
                val percent = max(originalBitmap.width, originalBitmap.height) / 1500
                // The division is integer division. A longest side of 1024 gives 0, then radius
                // max(4, 0) = 4. A side of 3000 gives 2, then radius 6.
                val radius = max(4, (percent * 3f).toInt())
                Toolkit.blur(it, radius)
            }
        }

        // If any step returned null, the method ends here with an exception instead of returning a
        // partial result.
        return resultBitmap ?: throw EmptyResultException()
    }

    /**
     * Types 3 to 5 use `BitmapEffect`, and all others use `EffectFilter`. Any type outside 0–6
     * gets effect id 13.
     */
    override fun createPresenter(): PhotoPreviewView {
        return when (type) {
            0 -> EffectFilter(context, 9)
            1 -> EffectFilter(context, 10)
            2 -> EffectFilter(context, 11)
            3 -> BitmapEffect(context, 3)
            4 -> BitmapEffect(context, 4)
            5 -> BitmapEffect(context, 5)
            6 -> EffectFilter(context, 12)
            else -> EffectFilter(context, 13)
        }
    }

    /**
     * Types 0 and 6 and the fallback get a signed slider from -50 to 50 starting at 0. Types 1 to
     * 5 get 0 to 100 starting at 50.
     */
    override fun createToolItem(): FeatureSettings {
        val toolItem =
            when (type) {
                0 -> {
                    val label = resources.getString(StringResources2.label_tool_lips_brightness)
                    val state = session.feature
                    // The same `session.feature` value is passed as both of the first two
                    // arguments.
                    ToolBuilder.create(state, state, label, DrawableRes2.ic_hair_studio_brightness).apply {
                        addControls(
                            ControlParams(
                                min = -50,
                                defaultValue = 0,
                                max = 50,
                                currentValue = 0
                            )
                        )
                    }
                }

                1 -> {
                    val label = resources.getString(StringResources2.label_tool_lips_contour)
                    val state = session.feature
                    ToolBuilder.create(state, state, label, DrawableRes2.ic_lips_contour).apply {
                        addControls(
                            ControlParams(
                                min = 0,
                                defaultValue = 50,
                                max = 100,
                                currentValue = 50
                            )
                        )
                    }
                }

                2 -> {
                    val label = resources.getString(StringResources2.label_tool_lips_details)
                    val state = session.feature
                    ToolBuilder.create(state, state, label, DrawableRes2.ic_lips_sharpness).apply {
                        addControls(ControlParams(min = 0, defaultValue = 50, max = 100, currentValue = 50))
                    }
                }

                3 -> {
                    val label = resources.getString(StringResources2.label_tool_lips_glossy)
                    val state = session.feature
                    ToolBuilder.create(state, state, label, DrawableRes2.ic_lips_glossy).apply {
                        addControls(ControlParams(min = 0, defaultValue = 50, max = 100, currentValue = 50))
                    }
                }

                4 -> {
                    val label = resources.getString(StringResources2.label_tool_lips_healthy)
                    val state = session.feature
                    ToolBuilder.create(state, state, label, DrawableRes2.ic_lips_healthy).apply {
                        addControls(ControlParams(min = 0, defaultValue = 50, max = 100, currentValue = 50))
                    }
                }

                5 -> {
                    val label = resources.getString(StringResources2.label_tool_lips_matte)
                    val state = session.feature
                    ToolBuilder.create(state, state, label, DrawableRes2.ic_body_skin_matte).apply {
                        addControls(ControlParams(min = 0, defaultValue = 50, max = 100, currentValue = 50))
                    }
                }

                6 -> {
                    val label = resources.getString(StringResources2.label_tool_lips_saturation)
                    val state = session.feature
                    ToolBuilder.create(state, state, label, DrawableRes2.ic_lips_saturation).apply {
                        addControls(
                            ControlParams(
                                min = -50,
                                defaultValue = 0,
                                max = 50,
                                currentValue = 0
                            )
                        )
                    }
                }

                else -> {
                    val label = resources.getString(StringResources2.label_tool_lips_temperature)
                    val state = session.feature
                    ToolBuilder.create(state, state, label, DrawableRes2.ic_hair_studio_temperature).apply {
                        addControls(
                            ControlParams(
                                min = -50,
                                defaultValue = 0,
                                max = 50,
                                currentValue = 0
                            )
                        )
                    }
                }
            }

        // The built item is wrapped together with the flag `true`.
        return FeatureSettings(toolItem, true)
    }
}
