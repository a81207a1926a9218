package unnamed

/**
 * The background blur presets, written from their callers (BackgroundUtils, ToolBackgroundItem,
 * BackgroundRenderer, ResourceHolder). BackgroundRenderer and ToolBackgroundItem switch on the
 * ordinal: portrait, bokeh, motion, radial, zoom (their icons ic_bg_<id>). code is the stored
 * preset value, counted from 0; id is the selection key. No label text stands in the resources,
 * so label is the constant's name.
 */
enum class BlurType(@JvmField val code: Int, @JvmField val id: String, @JvmField val label: String) {
    PORTRAIT(0, "portrait", "PORTRAIT"),
    BOKEH(1, "bokeh", "BOKEH"),
    MOTION(2, "motion", "MOTION"),
    RADIAL(3, "radial", "RADIAL"),
    ZOOM(4, "zoom", "ZOOM");

    companion object {
        /** The preset stored under code; null for null or an unknown code. */
        fun findByCode(code: Int?): BlurType? = entries.firstOrNull { code != null && it.code == code }
    }
}
