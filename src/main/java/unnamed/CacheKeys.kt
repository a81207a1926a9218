package unnamed

import android.net.Uri

// Written from its caller InpaintProcessor.inpaint: the key of a result image is its URL's last path segment (InpaintingResult.mediaUuid).
object CacheKeys {
    @JvmStatic
    fun fromUrl(url: String): String? = Uri.parse(url).lastPathSegment
}
