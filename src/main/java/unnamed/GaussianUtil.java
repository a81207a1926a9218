package unnamed;

import android.graphics.PointF;

/**
 * The warp falloffs FaceWarper weighs its vertices by (written from its calls; the class stands
 * nowhere under another name). ellipseFalloff is a Gaussian over an ellipse: 1 at center, falling
 * off with the squared distance normalised by radius times the per-axis scale (the keyframe's
 * falloff, (1, 1) by default). regionFalloff is the same over a face region, its size taken as
 * the radius, as FaceWarper's own nose line passes a region's center and size.
 */
public final class GaussianUtil {
    private GaussianUtil() {
    }

    public static float ellipseFalloff(float scaleX, float scaleY, float x, float y, PointF center, PointF radius) {
        // The 0.001 floor keeps a zero radius out of the division, as FaceWarper's radii do.
        float u = (x - center.x) / Math.max(radius.x * scaleX, 0.001f);
        float v = (y - center.y) / Math.max(radius.y * scaleY, 0.001f);
        return (float) Math.exp(-(u * u + v * v));
    }

    public static float regionFalloff(float x, float y, BoundsTracker region) {
        return ellipseFalloff(1.0f, 1.0f, x, y, (PointF) region.center, (PointF) region.size);
    }

    // 1 inside the face oval (FaceLandmarks2.FACE_OVAL_INDICES over the mesh), 0 outside.
    public static float faceMask(FaceLandmarks2 face, float x, float y) {
        int[] oval = FaceLandmarks2.FACE_OVAL_INDICES;
        float[] mesh = face.meshVertices;
        boolean inside = false;
        for (int i = 0, j = oval.length - 1; i < oval.length; j = i++) {
            float xi = mesh[oval[i] * 3];
            float yi = mesh[oval[i] * 3 + 1];
            float xj = mesh[oval[j] * 3];
            float yj = mesh[oval[j] * 3 + 1];
            if ((yi > y) != (yj > y) && x < (xj - xi) * (y - yi) / (yj - yi) + xi) {
                inside = !inside;
            }
        }
        return inside ? 1.0f : 0.0f;
    }
}
