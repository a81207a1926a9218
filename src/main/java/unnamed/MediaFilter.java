package unnamed;

import com.norrebex.gradient.photo.model.Media;

/**
 * Photo / video tests on gallery media. As in the cursor mapper, a MIME type starting with "image"
 * is a photo; a media without MIME type (built from a path) is a photo when it has no duration.
 */
public final class MediaFilter {

    public static boolean isImage(Media media) {
        String mimeType = media.getMimeType();
        return mimeType != null ? mimeType.startsWith("image") : media.getDuration() <= 0L;
    }

    public static boolean isPhoto(Media media) {
        return isImage(media);
    }

    /** The photos-only filter: true for photos. */
    public static boolean matches(Media media) {
        return isImage(media);
    }
}
