/*
 * Converts between Renderable image models and Android Drawables in both directions.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

public abstract class DrawableConverter {
    public static final Drawable toDrawable(Renderable imageModel, Resources resources){
       if (imageModel instanceof DrawableImage) {
            Drawable drawable = ((DrawableImage)imageModel).drawable;
            return drawable;
        } else if (imageModel instanceof BitmapImage) {
            BitmapImage radialPasteMask = (BitmapImage)imageModel;
            Bitmap minAlpha = radialPasteMask.bitmap;
            // Passing Resources lets the BitmapDrawable scale the bitmap for the display density.
            Drawable drawable = (Drawable)(new BitmapDrawable(resources, minAlpha));
            return drawable;
        } else {
            // Any other model is wrapped so it can be drawn through the Drawable API.
            return (Drawable)(new RenderableDrawable(imageModel));
        }
    }

    public static final Renderable toImageModel(Drawable drawable){
        Object result;
        // Only a BitmapDrawable is unpacked to its bitmap; every other drawable, including null,
        // becomes a DrawableImage.
        if (drawable instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable)drawable).getBitmap();
            result = new BitmapImage(bitmap);

            return (Renderable)result;
        } else {
            result = new DrawableImage(drawable);
            return (Renderable)result;
        }
    }
}
