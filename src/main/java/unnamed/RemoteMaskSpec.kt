package unnamed

import com.norrebex.gradient.photo.beautification.core.domain.ModelUrl

/**
 * What HairColorPresenter's remote mask processor factory (Invoker.apply) gets for a remote or aligned
 * mask: the mask's name, its model URL (with the cached label, see remoteUrl), the source and the mask's
 * options. Written from its one caller; source and options are typed as nothing there
 * shows a type.
 */
class RemoteMaskSpec(
    @JvmField val name: String?,
    @JvmField val url: ModelUrl,
    @JvmField val source: Any?,
    @JvmField val options: Any?,
)
