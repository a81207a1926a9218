package unnamed;

import java.io.Serializable;

/**
 * A picked photo with its face box, handed back as a screen result (the "data" extra, request 1009)
 * to the feed and camera screens, which open the photo editor on it (CropScope.openPhotoEditor).
 * Nothing in the tree builds one or reads a member of it.
 */
public final class BoundingBoxItem implements Serializable {
}
