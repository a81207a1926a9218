package unnamed

import androidx.compose.ui.graphics.Color

/**
 * The viral screens' colours (Compose Color values as Long), written from their callers
 * (ViralItemHeaderContent, ViralScreenContent; the screens are dark). The values are
 * placeholders: plain distinct colours that keep text readable.
 */
object ColorUtils2 {
    @JvmField val TITLE_COLOR: Long = Color(0xFFFFFFFF).value.toLong()
    @JvmField val textPrimary: Long = Color(0xFFEEEEEE).value.toLong()
    @JvmField val OVERLAY_COLOR: Long = Color(0xFF202020).value.toLong()
    @JvmField val black: Long = Color(0xFF000000).value.toLong()
    @JvmField val activeDot: Long = Color(0xFFFFC107).value.toLong()
    @JvmField val inactiveDot: Long = Color(0xFF808080).value.toLong()
    // The bottom card's surface and the progress indicator's accent (ThemeColors/AppColors in the callers).
    @JvmField val surface: Long = Color(0xFF2A2A2A).value.toLong()
    @JvmField val accent: Long = Color(0xFFFFC107).value.toLong()

    /** color with its alpha replaced; 0.5f on opaque black gives half-transparent black. */
    @JvmStatic
    fun withAlpha(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

    /** Java sees a Color as its packed long; these box it for and unbox it from Compose's Object slots (composition locals, lambdas). */
    @JvmStatic
    fun box(color: Long): Any = Color(color.toULong())

    @JvmStatic
    fun unbox(color: Any?): Long = (color as Color).value.toLong()

    @JvmStatic
    fun toColorString(color: Long): String = Color(color.toULong()).toString()
}
