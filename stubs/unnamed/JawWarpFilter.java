package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.opengl.GLES20;

/**
 * Stand-in for the jaw tool's warp filter (jaw size and length, jawline, pointy chin, thin, width,
 * chin, define, shift; the cheek and nose areas around them), which JawToolPresenter uses when the
 * face has no landmark mesh. Its shader program stands nowhere in the sources: no shader text, asset
 * or uniform list. JawToolPresenter sets the values below as the program's uniforms; they are kept
 * as fields. Drawing passes the input through unchanged, with the app's empty filter program
 * ("empty_filter.glsl"), as FaceRenderer does.
 */
public final class JawWarpFilter extends PassThroughPass {
    public Bitmap maskBitmap;

    public float faceWidth;
    public float faceHeight;
    public float angle;

    public float length;
    public float jawline;
    public float size;
    public float pointyChin;
    public float thin;
    /** The jaw width amount (hides GlShaderPass's pixel width, which PassThroughPass's draw reads). */
    public float width;
    public float chin;
    public float define;
    public float shift;

    public float[] chinPoint;
    public float[] leftJawPoint;
    public float[] rightJawPoint;
    public float jawRadius;
    public float chinRadius;

    public float[] mouthPoint;
    public float mouthWidth;
    public float mouthHeight;

    public float[] leftCheekPoint;
    public float[] rightCheekPoint;
    public float[] leftEyePoint;
    public float cheekRadius;
    public float cheekAngle;

    public float[] noseTip;
    public float noseRadius;
    public float noseHeight;
    public float noseAngle;

    public JawWarpFilter(int width, int height, Context context) {
        // The app's own pass-through program (OriginalOverlayFilter's) takes the warp program's place.
        super(context, width, height);
    }
}
