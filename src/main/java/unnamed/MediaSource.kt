package unnamed

/**
 * Where a video handed to the editor came from; value is the source's name in the editor's open event
 * (VideoEditorInfo.projectId, which MainActivity maps here) and in its analytics ("media_source").
 */
enum class MediaSource(@JvmField val value: String) {
    CAMERA("realtime"),
    GALLERY("gallery"),
    FEED("feed"),
    OTHER("other")
}
