package unnamed

import android.graphics.Bitmap
import android.graphics.RectF
import com.norrebex.gradient.photo.beautification.core.domain.ModelUrl
import com.norrebex.gradient.photo.beautification.core.features.MaskProcessing

/**
 * What a mask renderer factory (Invoker.apply) gets to build a remote mask's pipeline: the mask's
 * name and model URL, the server model type cached for it, the gender flag, the face box, the crop
 * scale, whether loading is skipped, the background mask's processing, the source image and the
 * threshold. Written from its callers: MaskLoadingViewModel, BeautyImageFetchJob, MaskModelLoader and
 * MattePresenter.
 */
class MaskParams(
    val name: String?,
    val url: ModelUrl,
    val cachedUrl: String? = null,
    val isMale: Boolean = false,
    val shouldDetectFace: RectF? = null,
    val scale: Float? = null,
    val skipLoading: Boolean = false,
    val maskProcessing: MaskProcessing? = null,
    val sourceBitmap: Bitmap? = null,
    val threshold: Float = 0.0f,
) {
    /**
     * MattePresenter's form: every position given, with the bit set in defaults for each one that
     * holds its default value.
     */
    constructor(
        name: String?,
        url: ModelUrl,
        cachedUrl: String?,
        isMale: Boolean,
        shouldDetectFace: RectF?,
        scale: Float?,
        skipLoading: Boolean,
        maskProcessing: MaskProcessing?,
        sourceBitmap: Bitmap?,
        threshold: Float,
        @Suppress("UNUSED_PARAMETER") defaults: Int,
    ) : this(name, url, cachedUrl, isMale, shouldDetectFace, scale, skipLoading, maskProcessing, sourceBitmap, threshold)
}
