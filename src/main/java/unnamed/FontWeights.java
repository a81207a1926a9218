package unnamed;

import androidx.compose.ui.text.font.FontWeight;

/** Written from its caller BitmapPreviewFunction (kind 0). */
public final class FontWeights {
    // Nothing in the tree sets it; read by BitmapPreviewFunction kind 0 for the "Photo N" label.
    public static FontWeight labelWeight;

    private FontWeights() {
    }
}
