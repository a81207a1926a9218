package unnamed

/**
 * The media a video editor opens directly: MainActivity puts it into the editor's arguments
 * under "data", the screen's launch data (a SerializableMarker).
 */
class MediaPath(val path: String) : SerializableMarker
