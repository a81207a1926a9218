package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.opengl.GLES20;

/**
 * Stand-in for the face relight tool's light pass (FaceRelightPresenter: light centre,
 * brightness, exposure, vibrance, vignette), whose shader program stands nowhere in the sources.
 * The values the presenter sets are kept as fields. Drawing passes the input through unchanged,
 * with the app's empty filter program ("empty_filter.glsl", as OriginalOverlayFilter draws with
 * no original).
 */
public final class RelightFilter extends PassThroughPass {
    public PointF center;
    public float brightness;
    public float exposure;
    public float vibrance;
    public float vignetteOffset;
    public float vignette;

    public RelightFilter(Context context, Bitmap source) {
        // The app's own pass-through program takes the relight program's place.
        super(context, source.getWidth(), source.getHeight());
    }
}
