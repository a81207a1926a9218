/*
 * Routes a parameter map to one of several image filter types, chosen by the integer tag each
 * instance carries. onParams casts the GlProgram to the class its tag expects and writes converted
 * values onto it. invoke2 does the same for GPUImageFilter subclasses and also pushes each value
 * to the shader. Required entries are read with getValue, so a missing key throws.
 */
package unnamed

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter

// One class serving several roles; `tag` selects which variant the shared methods run.
public class TaggedDispatcher(@JvmField public val `tag`: Int) : ParamsListener, MapCallback {

  /**
   * Only tag 28 gets a fixed name; every other tag falls back to Any's default string.
   */
  public override fun toString(): String = when (this.`tag`) {
    28 -> "ReusedSlotId"
    else -> super.toString()
  }

  /**
   * Each branch casts filter to its tag's class, so a mismatched filter throws ClassCastException
   * before any field is set.
   */
  public override fun onParams(filter: GlProgram, paramsTable: Map<*, *>) {
    @Suppress("UNCHECKED_CAST") val params = paramsTable as Map<String, Any>
    when (this.`tag`) {
      7 -> {
        filter as ColorLayer
        val intensity: Int = params.getValue("default") as Int
        // getValue still throws if the key is absent; the true fallback only covers a present
        // non-Boolean value, and the arm region default works the same way.
        val saveMode: Boolean = params.getValue("is_in_save_mode") as? Boolean ?: true
        val region: AnchorPosition = params.getValue("arm_region") as? AnchorPosition ?: AnchorPosition.ARM_FOREARM_LEFT
        // Outside save mode nothing is written, so the layer keeps its previous intensity, size
        // and region.
        if (saveMode) {
          val width: Int = params.getValue("width") as Int
          val height: Int = params.getValue("height") as Int
          // Tags 7, 15, 16 and 24 all convert intensity with the same 2, 100, -1 arguments, and
          // vibrance and saturation below use them too.
          filter.intensity = ViewAndTextUtils.scaleAndOffsetFloat(2.0f, intensity, 100.0f, -1.0f)
          filter.width = width
          filter.height = height
          filter.armRegion = region
        }
      }
      15 -> {
        filter as PinchFilter
        val intensity: Int = params.getValue("default") as Int
        val isLeftEye: Boolean = params.getValue("is_left_eye") as Boolean
        val width: Int = params.getValue("width") as Int
        val height: Int = params.getValue("height") as Int
        filter.intensity = ViewAndTextUtils.scaleAndOffsetFloat(2.0f, intensity, 100.0f, -1.0f)
        filter.isLeftEye = isLeftEye
        filter.width = width
        filter.height = height
      }
      16 -> {
        filter as CircleWarpFilter
        val intensity: Int = params.getValue("default") as Int
        // Unlike tag 7, a non-Boolean value here counts as false, which selects the branch that
        // needs center, radii and angle.
        val saveMode: Boolean = (params.getValue("is_in_save_mode") as? Boolean) == true
        if (saveMode) {
          val width: Int = params.getValue("width") as Int
          val height: Int = params.getValue("height") as Int
          filter.intensity = ViewAndTextUtils.scaleAndOffsetFloat(2.0f, intensity, 100.0f, -1.0f)
          filter.width = width
          filter.height = height
          filter.useSource = true
        } else {
          val center: FloatArray = params.getValue("center") as FloatArray
          val horRadius: Float = params.getValue("hor_radius") as Float
          val vertRadius: Float = params.getValue("vert_radius") as Float
          val angle: Float = params.getValue("angle") as Float
          val width: Int = params.getValue("width") as Int
          val height: Int = params.getValue("height") as Int
          filter.intensity = ViewAndTextUtils.scaleAndOffsetFloat(2.0f, intensity, 100.0f, -1.0f)
          filter.center = center
          filter.radius = horRadius
          filter.verticalRadius = vertRadius
          filter.angle = angle
          filter.width = width
          filter.height = height
          filter.useSource = false
        }
      }
      24 -> {
        filter as TiltFilter
        val intensity: Int = params.getValue("default") as Int
        val saveMode: Boolean = (params.getValue("is_in_save_mode") as? Boolean) == true
        if (saveMode) {
          val width: Int = params.getValue("width") as Int
          val height: Int = params.getValue("height") as Int
          filter.intensity = ViewAndTextUtils.scaleAndOffsetFloat(2.0f, intensity, 100.0f, -1.0f)
          filter.width = width
          filter.height = height
          filter.inSaveMode = true
        } else {
          val center: FloatArray = params.getValue("center") as FloatArray
          val horRadius: Float = params.getValue("hor_radius") as Float
          val vertRadius: Float = params.getValue("vert_radius") as Float
          val angle: Float = params.getValue("angle") as Float
          val width: Int = params.getValue("width") as Int
          val height: Int = params.getValue("height") as Int
          filter.intensity = ViewAndTextUtils.scaleAndOffsetFloat(2.0f, intensity, 100.0f, -1.0f)
          filter.center = center
          filter.horRadius = horRadius
          filter.vertRadius = vertRadius
          filter.angle = angle
          filter.width = width
          filter.height = height
          filter.inSaveMode = false
        }
      }
      else -> {
        // Every tag not matched above lands here, including 0, 1, 3, 4 and 5 from the companion. A
        // missing key yields 50 through getOrDefault, and a non-Int value yields 50 through the
        // elvis, so each setting always gets a value.
        filter as SharpenLayer
        val vibrance: Int? = params.getOrDefault("vibrance", 50) as? Int
        val saturation: Int? = params.getOrDefault("saturation", 50) as? Int
        val temperature: Int? = params.getOrDefault("temperature", 50) as? Int
        filter.vibrance = ViewAndTextUtils.scaleAndOffsetFloat(2.0f, vibrance ?: 50, 100.0f, -1.0f)
        filter.saturation = ViewAndTextUtils.scaleAndOffsetFloat(2.0f, saturation ?: 50, 100.0f, -1.0f)
        // Temperature alone uses 6000 and 2000 in place of 2 and -1.
        filter.temperature = ViewAndTextUtils.scaleAndOffsetFloat(6000.0f, temperature ?: 50, 100.0f, 2000.0f)
      }
    }
  }

  public override fun invoke2(source: GPUImageFilter, paramsTable: Map<*, *>) {
    @Suppress("UNCHECKED_CAST") val params = paramsTable as Map<String, Any>
    when (this.`tag`) {
      9 -> {
        source as BlendFilter
        val alpha: Float = params.getValue("alpha") as Float
        source.alpha = alpha
        // Both the field and the shader uniform are set, keeping Kotlin state and GPU value in
        // step; GPUImageFilter's setFloat queues the change for the next draw.
        source.setFloat(source.alphaParam, alpha)
        // Without a blend_mode entry the mode resets to NORMAL and the uniform to 0, rather than
        // keeping the previous mode.
        if (params.containsKey("blend_mode")) {
          val blendMode: BlendKind = params.getValue("blend_mode") as BlendKind
          source.blendMode = blendMode
          source.setInt(source.blendModeParam, blendMode.ordinal)
        } else {
          source.blendMode = BlendKind.NORMAL
          source.setInt(source.blendModeParam, 0)
        }
      }
      19 -> {
        source as ShadowsHighlightsFilter
        // Shadows and highlights are independent and optional; an absent key leaves that value and
        // its uniform unchanged.
        if (params.containsKey("shadows")) {
          val shadows: Float = ViewAndTextUtils.scaleAndOffsetFloat(1.0f, params.getValue("shadows") as Int, 100.0f, 0.0f)
          source.shadows = shadows
          source.setFloat(source.shadowsLocation, shadows)
        }
        if (params.containsKey("highlights")) {
          val highlights: Float = ViewAndTextUtils.scaleAndOffsetFloat(-1.0f, params.getValue("highlights") as Int, 100.0f, 1.0f)
          source.highlights = highlights
          source.setFloat(source.highlightsLocation, highlights)
        }
      }
      // Tags 21, 25, 26 and the old default (TintFilter, LevelFilter, RgbFilter's red/green/blue,
      // SepiaFilter), which no file builds, stand in unbuiltkinds/TaggedDispatcherUnbuiltKinds.kt.
      else -> throw IllegalStateException("unbuilt kind " + this.`tag`)
    }
  }

  public companion object {
    @JvmField
    public var instance: TaggedDispatcher? = null

    /**
     * The tags of these presets match no case in either method, so onParams treats them as
     * SharpenLayer and invoke2 throws.
     */
    @JvmField
    public val ONE: TaggedDispatcher = TaggedDispatcher(1)

    @JvmField
    public val THREE: TaggedDispatcher = TaggedDispatcher(3)

    @JvmField
    public val FOUR: TaggedDispatcher = TaggedDispatcher(4)
    @JvmField
    public val FIVE: TaggedDispatcher = TaggedDispatcher(5)

    /**
     * Creates the shared tag 0 instance on the first call and never replaces one already set. The
     * lock keeps two concurrent callers from both seeing null.
     */
    @Synchronized
    @JvmStatic
    public fun ensureInstance() {
      if (instance == null) {
        instance = TaggedDispatcher(0)
      }
    }
  }
}
