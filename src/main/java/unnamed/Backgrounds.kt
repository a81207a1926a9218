package unnamed

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/**
 * foundation's background modifier (BackgroundKt) as the Java callers name it. Its real name is
 * mangled for the Color value class (background-bw27NRU), which Java cannot spell; Java passes the
 * colour as its packed long.
 */
object Backgrounds {
    @JvmStatic fun background(modifier: Modifier, color: Long, shape: Shape): Modifier =
        modifier.background(Color(color.toULong()), shape)
}
