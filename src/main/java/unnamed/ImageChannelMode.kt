package unnamed

/**
 * The channel layout of a video model's frames (VideoInferenceLiteRtRunner.config): the runner feeds
 * three floats per pixel and names the mode in its input-size error.
 */
enum class ImageChannelMode { RGB }
