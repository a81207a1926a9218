/*
 * Builds GPU shader passes from parsed stage definitions. createFilter switches on the stage's
 * type string, fills in fixed defaults for any missing parameters, loads referenced bitmaps
 * through BitmapLoader4, and configures one pass object; it returns null when a stage cannot be
 * built. createFilters walks a stage list in order, reports progress before each stage, and
 * collects the passes, stopping at the first null. The success and failure callbacks are switched
 * onto the holder's primaryDispatcher. The factory's own coroutine scope takes its context from
 * the holder's config.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import com.norrebex.gradient.photo.elrelio.model.filter.Stage
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/**
 * Factory to create GPU filter passes from parsed [Stage] definitions.
 * Success and error results are delivered on the holder's main dispatcher.
 */
class FilterChainFactory(
        val context: Context,
        val scopeHolder: ResourceHolder3,
        val width: Int,
        val height: Int
) : CoroutineScope {

    /**
     * A new context is built on every access by passing the holder's config twice to
     * createDispatcherContext; nothing is cached here.
     */
    override val coroutineContext: CoroutineContext
        get() = StringUtils.createDispatcherContext(scopeHolder.config, scopeHolder.config)

    companion object {
        @JvmStatic
        fun parseBlendMode(str: String): BlendMode {
            return when (str) {
                "add" -> BlendMode.ADD
                "multiply", "multiplyblendmode", "multiplyBlendMode" -> BlendMode.MULTIPLY
                "lighten", "lightenblendmode", "lightenBlendMode" -> BlendMode.LIGHTEN
                "screen", "screenBlendMode" -> BlendMode.SCREEN
                "overlay", "overlayBlendMode" -> BlendMode.OVERLAY
                "linear_dodge", "linearDodgeBlendMode" -> BlendMode.LINEAR_DODGE
                "normal", "normalBlendMode" -> BlendMode.NORMAL
                else -> BlendMode.NORMAL
            }
        }
    }

    /**
     * Create a single GPU filter from a Stage definition.
     * @param stage The parsed stage
     * @param contentBitmap The base image bitmap
     * @return The filter pass for the stage, or null if it can't be built
     */
    fun createFilter(stage: Stage, contentBitmap: Bitmap?): GlShaderPass? {
        val type = stage.type
        val inst = stage.instance

        var url = inst.url
        val mask = inst.mask
        val refEdge = inst.referenceEdge
        val blendModeStr = inst.mode
        val radius = inst.radius
        val intensity = inst.intensity

        // Unknown types skip every branch and reach the final return null. Each known branch
        // returns on its own, except an intensity_edit with an unlisted filterName, which also
        // falls through to null.
        when (type) {
            "lut" -> {
                // A LUT stage without a URL has no default and fails outright.
                if (url == null) return null
                val opacity = intensity ?: 1.0f

                // A thrown load error, or a null bitmap from the loader, yields null, so
                // createFilters reports the stage as failed.
                try {
                    // Load LUT
                    val lut = BitmapLoader4.loadBitmapWithGlideRaw(context, url) ?: return null

                    return FilterTask(context, width, height, 1).apply {
                        this.secondaryBitmap = lut
                        this.primaryBitmap = contentBitmap
                        this.intensity = opacity
                    }
                } catch (e: Exception) {
                    return null
                }
            }
            "texture" -> {
                if (url == null) return null
                // Texture opacity defaults to 0.5, while LUT intensity defaults to 1.0. The blend
                // mode defaults to normal, and the scale mode string is passed through unchecked.
                val opacity = inst.opacity ?: 0.5f
                val mode = blendModeStr ?: "normal"
                val scaleMode = inst.scaleMode ?: "aspect_fill"

                try {
                    // Unlike the LUT branch, a null result from the loader is not rejected here:
                    // the renderer is built with a null overlay bitmap, and only a thrown
                    // exception yields null.
                    val textureBitmap = BitmapLoader4.loadBitmapWithGlideRaw(context, url)
                    return TextureOverlayRenderer(width, height, context).apply {
                        this.overlayBitmap = textureBitmap
                        this.maskBitmap = contentBitmap
                        this.overlayOpacity = opacity
                        this.blendMode = parseBlendMode(mode)
                        this.scaleMode = scaleMode
                    }
                } catch (e: Exception) {
                    return null
                }
            }
            "blur" -> {
                val rad = radius ?: 5.0f
                val int = intensity ?: 1.0f
                val blendMode = blendModeStr ?: "normal"

                // The radius is scaled by referenceEdge relative to 1000. For example, radius 5
                // with referenceEdge 2000 gives 5 × 2.0 = 10, and a missing referenceEdge leaves
                // the radius unchanged.
                val refEdgeVal = refEdge ?: 1000
                // Falls back to the content bitmap when the mask can't be loaded
                var blurMaskBitmap: Bitmap? = null
                // If the mask has no path, mask.mask!! throws. The empty catch swallows that, so
                // the content bitmap is used instead.
                if (mask != null) {
                    try {
                        blurMaskBitmap = BitmapLoader4.loadBitmapWithGlideRaw(context, mask.mask!!)
                    } catch (e: Exception) {}
                }
                if (blurMaskBitmap == null) blurMaskBitmap = contentBitmap

                val radiusNorm = rad * (refEdgeVal / 1000f)

                return GaussianBlurFilter(width, height, context).apply {
                    this.maskBitmap = blurMaskBitmap
                    this.radius = radiusNorm
                    this.intensity = int
                    this.blendMode = parseBlendMode(blendMode)
                }
            }
            "chromatic_aberration" -> {
                // The defaults shift red by +0.001, green by 0 and blue by -0.001, along the
                // direction (1, 0).
                var rOff = inst.redOffset ?: 0.001f
                var gOff = inst.greenOffset ?: 0.0f
                var bOff = inst.blueOffset ?: -0.001f
                val dx = inst.directionX ?: 1.0f
                val dy = inst.directionY ?: 0.0f

                var mBitmap: Bitmap? = null
                if (mask != null) {
                    try {
                        mBitmap = BitmapLoader4.loadBitmapWithGlideRaw(context, mask.mask!!)
                    } catch (e: Exception) {}
                }
                if (mBitmap == null) mBitmap = contentBitmap

                // rOff, gOff and bOff are assigned to offsetA, offsetB and offsetC, in that order.
                return ChromaticAberrationFilter3(width, height, context).apply {
                    this.mask = mBitmap
                    this.offsetA = rOff
                    this.offsetB = gOff
                    this.offsetC = bOff
                    this.directionX = dx
                    this.directionY = dy
                }
            }
            "channel_blur" -> {
                val rad = radius ?: 5.0f
                val int = intensity ?: 1.0f
                // channel is a free string defaulting to "red" and is not validated here.
                val ch = inst.channel ?: "red"
                val offX = inst.offsetX ?: 0.0f
                val offY = inst.offsetY ?: 0.0f

                val refEdgeVal = refEdge ?: 1000

                // This uses the same normalisation as blur: radius 8 with referenceEdge 500 gives
                // 8 × 0.5 = 4.
                val radiusNorm = rad * (refEdgeVal / 1000f)

                return GlMaskFilter(context, width, height, 0).apply {
                    this.maskBitmap = contentBitmap
                    this.radius = radiusNorm
                    this.intensity = int
                    this.channel = ch
                    this.offsetX = offX
                    this.offsetY = offY
                }
            }
            "intensity_edit" -> {
                // A missing filterName makes the stage fail. Intensity defaults to 0.5, which the
                // brightness and exposure mappings below turn into 0.
                val filterName = inst.filterName ?: return null
                val intens = intensity ?: 0.5f

                when (filterName) {
                    "brightness" -> {
                        // Map [0,1] to [-1,1] range
                        return GlFilterPass(context, width, height, 3).apply {
                            this.inputBitmap = contentBitmap
                            // For example, intensity 0.75 gives strength 0.5.
                            this.strength = intens * 2.0f - 1f
                        }
                    }
                    "saturation" -> {
                        return SaturationEffect(width, height, context).apply {
                            this.inputBitmap = contentBitmap
                            this.intensity = intens
                        }
                    }
                    "exposure" -> {
                        return ExposureShader(width, height, context).apply {
                            this.maskBitmap = contentBitmap
                            // This is the same mapping as brightness, so 0.25 gives an exposure of
                            // -0.5.
                            this.exposure = (intens * 2.0f) - 1.0f
                        }
                    }
                    "clarity" -> {
                        return ClarityFilter(width, height, context).apply {
                            this.mask = contentBitmap
                            // Clarity, grain, sharpen, details and saturation all take the
                            // intensity unchanged, with no remapping.
                            this.clarity = intens
                        }
                    }
                    "grain" -> {
                        return GrainMaskFilter(width, height, context).apply {
                            this.maskBitmap = contentBitmap
                            this.intensity = intens
                        }
                    }
                    "sharpen" -> {
                        return GlFilterPass(context, width, height, 8).apply {
                            this.inputBitmap = contentBitmap
                            this.strength = intens
                        }
                    }
                    "details" -> {
                        return MaskEffect(context, width, height, 1).apply {
                            this.content = contentBitmap
                            this.intensity = intens
                        }
                    }
                }
            }
            "fish_eye" -> {
                val str = inst.strength ?: 0.01f
                // Fish-eye takes no bitmaps; only its strength is set, defaulting to 0.01.
                return FishEyeFilter(width, height, context).apply { this.strength = str }
            }
        }
        return null
    }

    suspend fun createFilters(
            stages: List<Stage>,
            onProgress: ((Int, Int) -> Unit)?,
            onSuccess: ((List<GlShaderPass>) -> Unit)?,
            onFailure: (Throwable) -> Unit
    ) {
        // Passes are collected in stage order. On failure, the partly built list is not handed to
        // any callback.
        val filtersList = mutableListOf<GlShaderPass>()
        try {
            val total = stages.size
            for ((index, stage) in stages.withIndex()) {
                // Progress is reported before each stage is built, using a zero-based index, so
                // the last call is (total - 1, total). The callback runs on the caller's context,
                // not on primaryDispatcher.
                onProgress?.invoke(index, total)

                // Stages are built with a null content bitmap, so passes that would take it
                // receive null, and only separately loaded bitmaps are set.
                val anySource = createFilter(stage, null)
                if (anySource == null) {
                    withContext(scopeHolder.primaryDispatcher) {
                        onFailure(RuntimeException("Failed to create filter for stage: ${stage.type}"))
                    }
                    // Returns after the first failed stage: the remaining stages are not built and
                    // onSuccess is not called.
                    return
                }
                filtersList.add(anySource)
            }
            withContext(scopeHolder.primaryDispatcher) { onSuccess?.invoke(filtersList) }
        } catch (e: Exception) {
            withContext(scopeHolder.primaryDispatcher) { onFailure(e) }
        }
    }
}
