package unnamed

/**
 * One saved project as the project listing (FilterRenderLambda 14) reads it from its folder: the folder's name, photo
 * or video, its preview image, its source (photo or video file), its step count, when it was last written, the
 * folder's size in bytes and a video's duration in ms (null for a photo).
 */
data class ProjectSummary(
    val name: String,
    val type: MediaType3,
    val preview: String,
    val source: String,
    val stepCount: Int,
    val lastModified: Long,
    val size: Long,
    val duration: Long?,
)
