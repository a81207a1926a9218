package unnamed;

import android.graphics.PointF;

/**
 * Face outline measures read by ElreLio for the neck and body shape: the face centre, its top
 * point, the radius around the centre and the tilt angle.
 */
public final class FaceLandmarks3 {
    public PointF center;
    public PointF top;
    public float radius;
    public float angle;
}
