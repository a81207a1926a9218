package unnamed

// A list filter whose content is downloaded before use (flashes, face shape models): written from
// FaceShapeEffect's constructor form and its readers (FlashStyleUpdateJob reads key, CaptureLambda
// checks the kind, FilterAdapter reads the preview state below). tag is its key, displayName its
// name and title. The preview state starts at ImageItem's defaults (orientation -1, quality 100).
open class DownloadableFilterItem(
    tag: String,
    @JvmField val lensFilterType: Int,
    @JvmField val iconUrl: String,
    @JvmField val modelPath: String,
    displayName: String
) : FilterItem(displayName) {
    @JvmField var isAnimated: Boolean = false
    @JvmField var isLocal: Boolean = false
    @JvmField var isCropped: Boolean = false
    @JvmField var orientation: Int = -1
    @JvmField var bitmap: android.graphics.Bitmap? = null
    @JvmField var quality: Int = 100

    init {
        key = tag
        imageUrl = iconUrl
    }
}
