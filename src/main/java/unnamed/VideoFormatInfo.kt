package unnamed

/**
 * The format of the video last imported: LoadingFragment fills it from the file's metadata, and
 * the video editor reports it when it opens (VideoEditorLambda). Null until a video is imported.
 */
object VideoFormatInfo {
    @JvmField var format: String? = null
    @JvmField var codec: String? = null
    @JvmField var fileSizeMb: Float? = null
    @JvmField var fps: Float? = null
    @JvmField var colorSpace: String? = null
    @JvmField var isHdr: Boolean? = null
}
