package unnamed;

import android.graphics.Bitmap;

/**
 * The editor's shared preview (EditorInjector.previewViewHolder, the graph's previewHolder): the
 * bitmap the beauty tools last showed and the metadata the effect pipeline reads.
 */
public final class PreviewViewHolder {
    public Bitmap bitmap;
    public Object metadata;
}
