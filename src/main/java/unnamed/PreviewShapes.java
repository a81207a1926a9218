package unnamed;

import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

/** Written from its caller BitmapPreviewFunction (kind 0); the name Shapes is held by a material3 library copy. */
public final class PreviewShapes {
    // The 48 dp photo surface's shape, which BitmapPreviewFunction kind 0 reads. The tree names no
    // other, so it is Surface's own default, the rectangle (a null shape fails the surface's layout).
    public static final Shape defaultShape = RectangleShapeKt.getRectangleShape();

    private PreviewShapes() {
    }
}
