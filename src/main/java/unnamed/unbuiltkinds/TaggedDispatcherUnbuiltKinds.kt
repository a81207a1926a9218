package unnamed.unbuiltkinds

import java.util.Locale
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter
import unnamed.*

/**
 * Pieces of unnamed.TaggedDispatcher moved here verbatim, left out of the build:
 * - invoke2 (the MapCallback role) tags 21, 25, 26 and its old default: no file builds a
 *   TaggedDispatcher with those tags, and no project file calls invoke2 on one (FilterRepository2
 *   uses it as a ParamsListener). They need TintFilter (tint, tintLocation), LevelFilter,
 *   SepiaFilter, RangeMath and a GPUImageFilter RgbFilter with red/green/blue and their locations,
 *   which stand nowhere (unnamed.RgbFilter is a GlShaderPass without them).
 * - the companion's parseQualityOrUnknown: called by no file; needs Quality.UNKNOWN (Quality holds
 *   LOW, MID, HIGH).
 */
class TaggedDispatcherUnbuiltKinds(@JvmField public val `tag`: Int) {

  public fun invoke2(source: GPUImageFilter, paramsTable: Map<*, *>) {
    @Suppress("UNCHECKED_CAST") val params = paramsTable as Map<String, Any>
    when (this.`tag`) {
      21 -> {
        source as TintFilter
        // The value is clamped to 1..5 before storing: 7 becomes 5, and 0 becomes 1.
        val tint: Int = RangeMath.clamp(IntRange(1, 5), params.getValue("tint") as Int)
        source.tint = tint
        source.m(source.tintLocation, tint)
      }
      25 -> {
        source as LevelFilter
        // Writes straight to location 0 and stores no field on the filter.
        source.k(0, ViewAndTextUtils.scaleAndOffsetFloat(99.0f, params.getValue("default") as Int, 100.0f, 1.0f))
      }
      26 -> {
        source as RgbFilter
        val red: Float = ViewAndTextUtils.scaleAndOffsetFloat(2.0f, params.getValue("red") as Int, 100.0f, 0.0f)
        source.red = red
        source.k(source.redLocation, red)
        val green: Float = ViewAndTextUtils.scaleAndOffsetFloat(2.0f, params.getValue("green") as Int, 100.0f, 0.0f)
        source.green = green
        source.k(source.greenLocation, green)
        val blue: Float = ViewAndTextUtils.scaleAndOffsetFloat(2.0f, params.getValue("blue") as Int, 100.0f, 0.0f)
        source.blue = blue
        source.k(source.blueLocation, blue)
      }
      else -> {
        source as SepiaFilter
        val sepia: Float = ViewAndTextUtils.scaleAndOffsetFloat(2.0f, params.getValue("sepia") as Int, 100.0f, 0.0f)
        source.sepia = sepia
        source.k(source.sepiaLocation, sepia)
      }
    }
  }

  public companion object {
    @JvmStatic
    public fun parseQualityOrUnknown(value: String?): Quality {
      if (value != null) {
        return try {
          // Upper-casing with Locale.US keeps matching independent of the device locale. Null,
          // unknown names and any exception from valueOf all give UNKNOWN.
          Quality.valueOf(value.uppercase(Locale.US))
        } catch (e: Exception) {
          Quality.UNKNOWN
        }
      }
      return Quality.UNKNOWN
    }
  }
}
