package unnamed

import android.graphics.RectF
import com.norrebex.gradient.photo.beautification.core.domain.ModelUrl
import com.norrebex.gradient.photo.beautification.core.model.pipeline.Blend

/**
 * What the local mask renderer factory (Invoker.apply) gets for a full-image mask: the mask's name
 * and model URL, the server model type cached for it, the gender flag, the face box, and the
 * mask's blend, sharpen strength and maximum size. Written from its caller, MattePresenter (its
 * FullImageMask branch of createPipeline), as MaskParams is for the remote masks.
 */
class LocalMaskParams(
    val name: String?,
    val url: ModelUrl,
    val cachedUrl: String? = null,
    val isMale: Boolean = false,
    val shouldDetectFace: RectF? = null,
    val blend: Blend? = null,
    val sharpenStrength: Int = 0,
    val maxSize: Int? = null,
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
        blend: Blend?,
        sharpenStrength: Int,
        maxSize: Int?,
        @Suppress("UNUSED_PARAMETER") defaults: Int,
    ) : this(name, url, cachedUrl, isMale, shouldDetectFace, blend, sharpenStrength, maxSize)
}
