package unnamed

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

/**
 * foundation's RoundedCornerShape in dp as the Java callers name it: the dp forms are mangled for
 * the Dp value class (RoundedCornerShape-0680j_4...), which Java cannot spell.
 */
object RoundedShapes {
    @JvmStatic fun rounded(radius: Float): Shape = RoundedCornerShape(Dp(radius))

    /** Only the top corners rounded (a bottom sheet's card). */
    @JvmStatic fun roundedTop(topStart: Float, topEnd: Float): Shape =
        RoundedCornerShape(topStart = Dp(topStart), topEnd = Dp(topEnd))
}
