package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.opengl.GLES20;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Stand-in for the lips "healthy" pass (BitmapEffect type 4: the lips mask, a LUT, a blur of the
 * mask, fixed exposure and saturation, and the tool's intensity), whose shader program stands
 * nowhere in the sources. The values BitmapEffect sets are kept as fields. Drawing passes the
 * input through unchanged, with the app's empty filter program ("empty_filter.glsl"), as
 * RelightFilter does.
 */
public final class LipsFilter extends PassThroughPass {
    public Bitmap maskBitmap;
    public final AtomicBoolean maskDirty = new AtomicBoolean(false);
    public Bitmap lutBitmap;
    public int blurRadius;
    public float blurIntensity;
    public float exposure;
    public float saturation;
    public float intensity;

    public LipsFilter(int width, int height, Context context) {
        // The app's own pass-through program takes the lips program's place.
        super(context, width, height);
    }
}
