package unnamed

import android.graphics.Rect
import android.graphics.RectF

/**
 * The crop VideoCropPresenter hands to the preview: rect1 is the picture rect rounded to pixels,
 * rect2 the crop normalized to it.
 */
data class CropSaveData(val rect1: Rect, val rect2: RectF)
