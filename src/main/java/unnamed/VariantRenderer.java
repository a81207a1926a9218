package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * Written from its one caller, BackgroundTask kind 2 (the makeup save's second share entry). The renderer
 * that draws the variant stands nowhere in the tree: this plain stand-in hands the copy back unchanged.
 */
public final class VariantRenderer {
    private VariantRenderer() {
    }

    public static Bitmap render(Context context, Bitmap bitmap) {
        return bitmap;
    }
}
