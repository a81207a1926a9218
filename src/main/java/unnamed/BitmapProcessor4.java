package unnamed;

import android.graphics.Bitmap;

/**
 * A holder merged from many small classes, told apart by kind. Only the view-binding form stands
 * here so far: kind 16 is the square gallery cell (item_face_gallery_square) that
 * MediaGalleryAdapter2 inflates, with its ConstraintLayout root, duration label (primary),
 * selector (secondary) and thumbnail (tertiary).
 */
public final class BitmapProcessor4 {
    public final int kind;
    public final Object root;
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    /** The blurred shape mask ShapeEffectRenderer stores and reads back for its result; nothing else sets it. */
    public Bitmap processedBitmap;

    public BitmapProcessor4(Object root, Object primary, Object secondary, Object tertiary, int kind) {
        this.kind = kind;
        this.root = root;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    /**
     * Kind 26: the per-tool layer that EffectPipelineFactory builds and hands to the presenters;
     * it carries no views, and no presenter reads a member of it.
     */
    public BitmapProcessor4(int kind) {
        this(null, null, null, null, kind);
    }
}
