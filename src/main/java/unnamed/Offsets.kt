package unnamed

import androidx.compose.foundation.layout.offset
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/**
 * foundation-layout's offset modifier as the Java callers name it (its real name is mangled for
 * the Dp value class). The offset is in dp.
 */
object Offsets {
    @JvmStatic fun offsetY(modifier: Modifier, y: Float): Modifier = modifier.offset(y = Dp(y))
}
