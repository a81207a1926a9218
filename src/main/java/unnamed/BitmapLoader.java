package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * Loads bitmaps for the editor's effects.
 */
public final class BitmapLoader {
    private BitmapLoader() {
    }

    /**
     * Decodes a drawable resource at its stored size: no density scaling, since the colour tables
     * (LipsEffectRenderer, BitmapEffect) are addressed texel by texel. Null when it is no bitmap.
     */
    public static Bitmap load(Context context, int resId) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inScaled = false;
        return BitmapFactory.decodeResource(context.getResources(), resId, options);
    }
}
