package unnamed

/**
 * The three files of one saved photo step, relative to the editor's face folder (e.g.
 * "<id>/original.jpg").
 */
data class PhotoPaths(val original: String, val preview: String, val originalPreview: String)
