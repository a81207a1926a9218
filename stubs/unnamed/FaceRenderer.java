package unnamed;

import android.content.Context;
import android.opengl.GLES20;

/**
 * Stand-in for the face tool's landmark warp pass (slim, sculpt, cheekbones, temples, middle,
 * philtrum, cheeks, chin, bottom and symmetry), whose shader program stands nowhere in the
 * sources: no shader text, asset or uniform list. FaceHost sets the values below as the
 * program's uniforms; they are kept as fields. Drawing passes the input through unchanged, with the
 * app's empty filter program ("empty_filter.glsl", as OriginalOverlayFilter draws with no original).
 */
public final class FaceRenderer extends PassThroughPass {
    public float slimAmount;
    public float sculptAmount;
    public float cheekbonesAmount;
    public float templeLeftAmount;
    public float templeRightAmount;
    public float middleAmount;
    public float philtrumAmount;
    public float slimCheeksAmount;
    public float bottomAmount;
    public float widthCheeksAmount;
    public float symmetryAmount;

    public float[] slimCenter;
    public float slimRadius;
    public float slimAngle;

    public float[] sculptCenter;
    public float sculptInnerScale;
    public float sculptOuterScale;
    public float sculptOffsetX;
    public float sculptOffsetY;
    public float sculptRadiusX;
    public float sculptRadiusY;
    public float sculptAngle;

    public float[] cheekbonesCenter;
    public float[] cheekbonesRadius;
    public float cheekbonesAngle;

    public float[] templeLeftCenter;
    public float[] templeRightCenter;
    public float templeLeftRadiusX;
    public float templeRightRadiusX;
    public float templeLeftRadiusY;
    public float templeRightRadiusY;
    public float templeLeftAngle;
    public float templeRightAngle;

    public float[] middleCenter;
    public float middleRadiusX;
    public float middleRadiusY;
    public float middleAngle;

    public float[] philtrumCenter;
    public float philtrumRadiusX;
    public float philtrumRadiusY;
    public float philtrumAngle;

    public float[] slimCheeksCenter;
    public float[] slimCheeksRadius;
    public float slimCheeksAngle;

    public float[] chinCenter;
    public float chinRadiusX;
    public float chinRadiusY;
    public float chinAngle;

    public float[] bottomCenter;
    public float bottomRadius;
    public float bottomAngle;
    public float bottomStrength;
    public float bottomScale;
    public float bottomFalloff;
    public float[] bottomJawLeft;
    public float[] bottomJawRight;
    public float[] bottomCheekLeft;
    public float[] bottomCheekRight;
    public float[] bottomChinLeft;
    public float[] bottomChinRight;
    public float[] bottomContourStart;
    public float[] bottomContourEnd;
    public float[] bottomSculptCenter;
    public float bottomJawLeftRadiusX;
    public float bottomJawLeftRadiusY;
    public float bottomJawRightRadiusX;
    public float bottomJawRightRadiusY;
    public float bottomCheekLeftRadiusX;
    public float bottomCheekLeftRadiusY;
    public float bottomCheekRightRadiusX;
    public float bottomCheekRightRadiusY;
    public float bottomChinRadius;
    public float bottomContourStrength;
    public float bottomContourScale;
    public float bottomContourWidth;
    public float bottomContourHeight;
    public float bottomContourAngle;

    public FaceRenderer(int width, int height, Context context) {
        // The app's own pass-through program (OriginalOverlayFilter's) takes the warp program's place.
        super(context, width, height);
    }
}
