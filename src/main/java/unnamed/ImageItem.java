/*
 * Adds image-specific state to a FilterSelection: animation, local and crop flags, an orientation,
 * an optional bitmap, a quality and a size limit. The short constructor applies a mask of defaults
 * and fixes quality at 100 and maxSize at -1, then delegates to the full constructor.
 */
package unnamed;

import android.graphics.Bitmap;

public final class ImageItem extends FilterSelection {

    public final boolean isAnimated;
    public final boolean isLocal;
    public final boolean isCropped;
    public final int orientation;
    public final Bitmap bitmap;
    public Integer quality;
    public final int maxSize;
    /** The preset the image belongs to; MultiTypeAdapter2's image rows pick fit or crop by it. Set by whoever lists the images. */
    public PresetType type;

    public ImageItem(
            int id,
            String name,
            String imageName,
            String description,
            String intensityName,
            boolean isPremium,
            boolean isAnimated,
            boolean isLocal,
            boolean isCropped,
            int orientation,
            Bitmap bitmap,
            int mask) {
        // Each set bit in mask replaces its argument with a default: 64 sets isAnimated false, 128
        // sets isLocal false, 256 sets isCropped false, 512 sets orientation to -1 and 1024 sets
        // bitmap to null. For example, mask 1536 keeps the three flags but passes orientation -1
        // and a null bitmap.
        this(
                id,
                name,
                imageName,
                description,
                intensityName,
                isPremium,
                (mask & 64) != 0 ? false : isAnimated,
                (mask & 128) != 0 ? false : isLocal,
                (mask & 256) != 0 ? false : isCropped,
                (mask & 512) != 0 ? -1 : orientation,
                (mask & 1024) != 0 ? null : bitmap,
                (Integer) 100,
                -1);
    }

    public ImageItem(
            int id,
            String name,
            String imageName,
            String description,
            String intensityName,
            boolean isPremium,
            boolean isAnimated,
            boolean isLocal,
            boolean isCropped,
            int orientation,
            Bitmap bitmap,
            Integer quality,
            int maxSize) {
        super(id, name, imageName, description, intensityName, isPremium);
        // These calls throw NullPointerException for a null string, but only after the superclass
        // constructor has already run with that string.
        name.getClass();
        imageName.getClass();
        description.getClass();
        intensityName.getClass();
        this.isAnimated = isAnimated;
        this.isLocal = isLocal;
        this.isCropped = isCropped;
        this.orientation = orientation;
        this.bitmap = bitmap;
        this.quality = quality;
        this.maxSize = maxSize;
    }
}
