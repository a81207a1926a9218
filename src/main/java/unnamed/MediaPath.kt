package unnamed

import java.io.Serializable

/**
 * The media a video editor opens directly: MainActivity puts it into the editor's arguments
 * under "data".
 */
class MediaPath(val path: String) : Serializable
