package unnamed

import com.norrebex.gradient.photo.beautification.core.domain.ModelUrl

/**
 * What HairColorPresenter's AI-art processor factory (Invoker.apply) gets for a full-image mask: the
 * mask's name, its model URL, the source, and the mask's options, style and variant. Written from its
 * one caller; the untyped fields are typed as nothing there shows a type.
 */
class RemoteArtSpec(
    @JvmField val name: String?,
    @JvmField val url: ModelUrl,
    @JvmField val source: Any?,
    @JvmField val options: Any?,
    @JvmField val style: Any?,
    @JvmField val variant: Any?,
)
