package unnamed

import android.graphics.RectF
import com.norrebex.gradient.photo.beautification.core.domain.ModelUrl

/**
 * What the secondary mask renderer factory (Invoker.apply) gets for a full-image mask: the mask's
 * name and model URL, the server model type cached for it, the gender flag, the face box, the size
 * limits, the scale and whether the actual face box is sent. Written from its callers:
 * MaskLoadingViewModel, BeautyImageFetchJob and MaskModelLoader.
 */
class LipMaskParams(
    val name: String?,
    val url: ModelUrl,
    val cachedUrl: String? = null,
    val isMale: Boolean = false,
    val shouldDetectFace: RectF? = null,
    val maxSize: Int? = null,
    val minSize: Int? = null,
    val scale: Float? = null,
    val shouldSendBbox: Boolean = false,
)
