package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp

/**
 * foundation-layout's size(DpSize) (size-6HolHcs, mangled for the DpSize value class) as the Java
 * callers name it. Java holds the size boxed.
 */
object Sizing {
    /** The viral screen's top-bar icon size; placeholder: the 24 dp of a standard icon. */
    @JvmField val ICON_SIZE: Any = DpSize(24.dp, 24.dp)

    @JvmStatic fun sizeOf(modifier: Modifier, size: Any): Modifier = modifier.size(size as DpSize)

    /** PaddingValues(start, top, end, bottom) in dp (PaddingValues-a9UjIt4, mangled for Dp). */
    @JvmStatic fun paddingValues(start: Float, top: Float, end: Float, bottom: Float): PaddingValues =
        PaddingValues(start.dp, top.dp, end.dp, bottom.dp)

    /** Arrangement.spacedBy(space) in dp (spacedBy-0680j_4, mangled for Dp). */
    @JvmStatic fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)
}
