package unnamed

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/**
 * foundation-layout's size modifiers (SizeKt) as the Java callers name them. Their real names are
 * mangled for the Dp value class (size-3ABfNKs...), which Java cannot spell; sizes come in dp.
 */
object SizeModifiers {
    @JvmStatic fun size(modifier: Modifier, size: Float): Modifier = modifier.size(Dp(size))

    @JvmStatic fun height(modifier: Modifier, height: Float): Modifier = modifier.height(Dp(height))
}
