@file:JvmName("LipsMeta")

package unnamed

/** Label and icon of each lips tool, as ToolCatalog's lips list (kind 123) gives them. */
private val LIPS_TOOL_RES = mapOf(
    ToolType.LIPS_CONTOUR to (StringResources2.label_tool_lips_contour to DrawableRes2.ic_lips_contour),
    ToolType.LIPS_HEALTHY to (StringResources2.label_tool_lips_healthy to DrawableRes2.ic_lips_healthy),
    ToolType.LIPS_GLOSSY to (StringResources2.label_tool_lips_glossy to DrawableRes2.ic_lips_glossy),
    ToolType.LIPS_MATTE to (StringResources2.label_tool_lips_matte to DrawableRes2.ic_body_skin_matte),
    ToolType.LIPS_BRIGHTNESS to (StringResources2.label_tool_lips_brightness to DrawableRes2.ic_hair_studio_brightness),
    ToolType.LIPS_SATURATION to (StringResources2.label_tool_lips_saturation to DrawableRes2.ic_lips_saturation),
    ToolType.LIPS_TEMPERATURE to (StringResources2.label_tool_lips_temperature to DrawableRes2.ic_hair_studio_temperature),
    ToolType.LIPS_DETAILS to (StringResources2.label_tool_lips_details to DrawableRes2.ic_lips_sharpness)
)

// Kotlin callers (VideoToolsProvider) use labelRes()/iconRes(); Java (LipsIntensityController) reads
// LipsMeta.labelId/iconId.
@JvmName("labelId")
fun ToolType.labelRes(): Int = LIPS_TOOL_RES.getValue(this).first

@JvmName("iconId")
fun ToolType.iconRes(): Int = LIPS_TOOL_RES.getValue(this).second
