package unnamed

/**
 * Where a video handed to the editor came from.
 */
enum class MediaSource {
    CAMERA,
    GALLERY,
    FEED,
    OTHER
}
