package unnamed;

import androidx.compose.ui.graphics.Shape;

/** Written from its caller BitmapPreviewFunction (kind 0); the name Shapes is held by a material3 library copy. */
public final class PreviewShapes {
    // Nothing in the tree sets it; read by BitmapPreviewFunction kind 0 as the 48 dp photo surface's shape.
    public static Shape defaultShape;

    private PreviewShapes() {
    }
}
