package unnamed;

import com.norrebex.gradient.photo.model.Media;

/**
 * Checks on a gallery Media item (written from its callers FaceGalleryAction and MultiTaskRunner,
 * whose media taps send an image to the face steps and anything else down the other path).
 */
public final class MediaChecks {

    private MediaChecks() {
    }

    /**
     * An image is media whose MIME type starts with "image", as the tree's other image checks
     * (GalleryPickerFragment, MediaUtils3) test it; a null type is no image.
     */
    public static boolean isImage(Media media) {
        String mimeType = media.getMimeType();
        return mimeType != null && mimeType.startsWith("image");
    }
}
