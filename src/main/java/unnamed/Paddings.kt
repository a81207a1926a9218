package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/**
 * foundation-layout's padding modifiers (PaddingKt) as the Java callers name them. Their real names
 * are mangled for the Dp value class, which Java cannot spell; paddings come in dp. The *WithDefaults
 * forms carry the default-argument mask of the original call: every padding defaults to 0 dp and
 * the callers pass 0 in the masked slots, so the values are used as given.
 */
object Paddings {
    @JvmStatic fun padding(modifier: Modifier, all: Float): Modifier = modifier.padding(Dp(all))

    @JvmStatic fun symmetric(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
        modifier.padding(horizontal = Dp(horizontal), vertical = Dp(vertical))

    @JvmStatic fun each(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
        modifier.padding(Dp(start), Dp(top), Dp(end), Dp(bottom))

    @JvmStatic fun paddingWithDefaults(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        each(modifier, start, top, end, bottom)

    @JvmStatic fun symmetricWithDefaults(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        symmetric(modifier, horizontal, vertical)
}
