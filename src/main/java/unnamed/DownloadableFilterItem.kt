package unnamed

// A list filter whose content is downloaded before use (flashes, face shape models): written from
// FaceShapeEffect's constructor form and its readers (FlashStyleUpdateJob reads key, CaptureLambda
// checks the kind). tag is its key, displayName its name and title.
open class DownloadableFilterItem(
    tag: String,
    @JvmField val lensFilterType: Int,
    @JvmField val iconUrl: String,
    @JvmField val modelPath: String,
    displayName: String
) : FilterItem(displayName) {
    init {
        key = tag
        imageUrl = iconUrl
    }
}
