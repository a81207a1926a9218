package unnamed

import android.graphics.Rect

/**
 * One recorded BeautyEditor step: three source regions and where each is drawn on a
 * bitmap of width x height.
 */
data class PixelSize(
    val leftTopSrc: Rect,
    val leftTopDst: Rect,
    val centerSrc: Rect,
    val centerDst: Rect,
    val rightBottomSrc: Rect,
    val rightBottomDst: Rect,
    val width: Int,
    val height: Int
)
