package unnamed

/**
 * A picked media item as MediaUtils3 loads it (face search on images) or restores it from the
 * picker's result bundle (media_path, media_mime_type, media_bounding_box, media_faces_count, as
 * GalleryPickerFragment.returnPickedMedia writes them). Written from MediaUtils3's constructor calls;
 * nothing reads its fields yet.
 */
class LayoutConfig(
    val url: String,
    val faceId: Boolean,
    val boundingBox: FloatArray,
    val facesCount: Int = 0,
    val mimeType: String?
)
