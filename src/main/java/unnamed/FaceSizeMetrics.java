package unnamed;

import android.graphics.PointF;

/**
 * The face measurements that FaceHost hands to FaceRenderer, and JawToolPresenter to JawWarpFilter, for
 * the landmark warp: points in image coordinates, radii and the face angle. The step that measures them
 * from the detected landmarks stands nowhere in the sources, so nothing fills one yet and FaceHost and
 * JawToolPresenter keep none.
 */
public final class FaceSizeMetrics {
    public PointF noseTip;
    public PointF centerLine;
    public PointF sculptPoint;
    public PointF chinPoint;
    public PointF faceCenter;
    public PointF cheekbonesPoint;
    public PointF templeLeftPoint;
    public PointF templeRightPoint;
    public PointF jawLeftPoint;
    public PointF jawRightPoint;
    public PointF cheekLeftPoint;
    public PointF cheekRightPoint;
    public PointF chinLeftPoint;
    public PointF chinRightPoint;
    public PointF contourStart;
    public PointF contourEnd;
    public float faceWidth;
    public float faceHeight;
    public float faceAngle;
    public float chinWidth;
    public float chinRadius;
    public float templeLeftRadiusX;
    public float templeLeftRadiusY;
    public float templeRightRadiusX;
    public float templeRightRadiusY;
    public float jawLeftRadiusX;
    public float jawLeftRadiusY;
    public float jawRightRadiusX;
    public float jawRightRadiusY;
    public float cheekLeftRadiusX;
    public float cheekLeftRadiusY;
    public float cheekRightRadiusX;
    public float cheekRightRadiusY;
    public float contourScale;
    public float contourWidth;
    public float contourHeight;
    /** The jaw tool's measures (JawToolPresenter.updateWarp): jaw radius, mouth centre and size, left eye, eye distance. */
    public float jawRadius;
    public PointF mouthPoint;
    public float mouthWidth;
    public float mouthHeight;
    public PointF leftEyePoint;
    public float eyeDistance;
}
