package unnamed

/**
 * Type of GalleryPreviewFragment.mediaSelector. The fragment only declares that field (null until
 * set) and no file reads, sets or calls it, so the class has no members.
 */
class MediaSelector
