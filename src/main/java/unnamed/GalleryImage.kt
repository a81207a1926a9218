package unnamed

/**
 * An image added to the face feed: CoroutineTask kind 0 turns it into the feed presenter's new
 * selfie and person entries. Its builder stands nowhere in the tree yet.
 */
class GalleryImage(
    @JvmField val id: Long,
    @JvmField val path: String,
    @JvmField val title: String?,
    @JvmField val dateTaken: Long,
    @JvmField val size: Long,
)
