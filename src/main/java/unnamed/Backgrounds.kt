package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

/**
 * foundation's background modifier (BackgroundKt) as the Java callers name it. Its real name is
 * mangled for the Color value class (background-bw27NRU), which Java cannot spell; Java passes the
 * colour as its packed long.
 */
object Backgrounds {
    @JvmStatic fun background(modifier: Modifier, color: Long, shape: Shape): Modifier =
        modifier.background(Color(color.toULong()), shape)

    /** foundation's BorderStroke(width, color) (mangled BorderStroke-cXLIe8U); width in dp. */
    @JvmStatic fun border(width: Float, color: Long): BorderStroke = BorderStroke(Dp(width), Color(color.toULong()))
}
