/*
 * Groups many values for one face under landmark names: a mesh array with triangle indices, flat
 * 2D and depth arrays, bounds trackers for regions, named 2D points, three scalar spans and two
 * eye segment mappings. All of them are set once in the constructor and exposed as public final
 * fields. Beyond storage, it derives only a group count from the mesh array length. It also offers
 * two coordinate projections, interpolateX and interpolateY, which start at the centroid and add
 * each axis vector scaled by a caller-supplied weight.
 */
package unnamed;

import android.graphics.PointF;

public final class FaceLandmarks2 {
    /**
     * Seventeen constant index values in a fixed order.
     */
    public static final int[] FACE_OVAL_INDICES = {234, 127, 162, 21, 54, 103, 67, 109, 10, 338, 297, 332, 284, 251, 389, 356, 454};
    /**
     * Four constant levels, rising from 0.1 to 0.42.
     */
    public static final float[] THRESHOLDS = {0.1f, 0.2f, 0.3f, 0.42f};
    /**
     * getTriangleCount reads this as flat groups of three floats; the constructor keeps the
     * caller's array, not a copy.
     */
    public final float[] meshVertices;
    public final float[] landmarks2D;
    public final float[] landmarkZ;
    public final int[] triangles;

    /**
     * Region trackers are stored as received; this class neither updates nor queries them.
     */
    public final BoundsTracker eyeBrow3DRegion;
    public final BoundsTracker mouth2DRegion;
    public final BoundsTracker foreheadCenterRegion;
    public final BoundsTracker leftEye3DRegion;
    public final BoundsTracker rightEye3DRegion;
    public final BoundsTracker nose2DRegion;
    public final BoundsTracker forehead2DRegion;

    /**
     * The origin term that interpolateX and interpolateY start from before adding the weighted
     * axes.
     */
    public final Vec3 centroid;

    public final Vec3 xAxis;

    public final Vec3 yAxis;

    public final Vec3 zAxis;
    /**
     * No null checks are made on any of these points.
     */
    public final PointF topHead2D;
    public final PointF bottomHead2D;
    public final PointF noseTip2D;
    public final PointF leftMouthCorner2D;
    public final PointF rightMouthCorner2D;
    public final PointF philtrumCenter2D;
    public final PointF noseLeftEdge2D;
    public final PointF noseRightEdge2D;
    public final PointF leftEyeCenter2D;
    public final PointF faceContourLeft2D;
    public final PointF faceContourTop2D;
    public final PointF faceContourRight2D;
    public final PointF faceContourBottom2D;
    public final PointF mouthTopCenter2D;
    public final PointF upperLipRight2D;
    public final PointF mouthCenter;
    public final PointF faceSideRight2D;
    public final PointF faceSideLeft2D;
    public final BoundsTracker chin2DRegion;
    /**
     * The three scalar spans are stored as passed; nothing here derives or checks them.
     */
    public final float faceWidth2D;
    public final float mouthSpan2D;
    public final float faceHeight2D;
    public final LandmarkSegment rightEyeMapping;
    public final LandmarkSegment leftEyeMapping;

    /**
     * The parameter order differs from the field order; faceWidth2D sits between noseRightEdge2D and
     * leftEyeCenter2D.
     */
    public FaceLandmarks2(Vec3 centroid, Vec3 xAxis, Vec3 yAxis, Vec3 zAxis, float[] meshVertices, float[] landmarks2D, float[] landmarkZ, int[] triangles, BoundsTracker eyeBrow3DRegion, BoundsTracker mouth2DRegion, BoundsTracker foreheadCenterRegion, BoundsTracker leftEye3DRegion, BoundsTracker rightEye3DRegion, BoundsTracker nose2DRegion, BoundsTracker forehead2DRegion, BoundsTracker chin2DRegion, PointF topHead2D, PointF bottomHead2D, PointF noseTip2D, PointF leftMouthCorner2D, PointF rightMouthCorner2D, PointF philtrumCenter2D, PointF noseLeftEdge2D, PointF noseRightEdge2D, float faceWidth2D, PointF leftEyeCenter2D, float mouthSpan2D, float faceHeight2D, PointF faceContourLeft2D, PointF faceContourTop2D, PointF faceContourRight2D, PointF faceContourBottom2D, PointF mouthTopCenter2D, PointF upperLipRight2D, PointF mouthCenter, LandmarkSegment rightEyeMapping, LandmarkSegment leftEyeMapping, PointF faceSideRight2D, PointF faceSideLeft2D) {
        // These assignments copy references only, so later changes to the passed arrays, PointF or
        // Vec3 objects show through these fields.
        this.centroid = centroid;
        this.xAxis = xAxis;
        this.yAxis = yAxis;
        this.zAxis = zAxis;
        this.meshVertices = meshVertices;
        this.landmarks2D = landmarks2D;
        this.landmarkZ = landmarkZ;
        this.triangles = triangles;
        this.eyeBrow3DRegion = eyeBrow3DRegion;
        this.mouth2DRegion = mouth2DRegion;
        this.foreheadCenterRegion = foreheadCenterRegion;
        this.leftEye3DRegion = leftEye3DRegion;
        this.rightEye3DRegion = rightEye3DRegion;
        this.nose2DRegion = nose2DRegion;
        this.forehead2DRegion = forehead2DRegion;
        this.chin2DRegion = chin2DRegion;
        this.topHead2D = topHead2D;
        this.bottomHead2D = bottomHead2D;
        this.noseTip2D = noseTip2D;
        this.leftMouthCorner2D = leftMouthCorner2D;
        this.rightMouthCorner2D = rightMouthCorner2D;
        this.philtrumCenter2D = philtrumCenter2D;
        this.noseLeftEdge2D = noseLeftEdge2D;
        this.noseRightEdge2D = noseRightEdge2D;
        this.faceWidth2D = faceWidth2D;
        this.leftEyeCenter2D = leftEyeCenter2D;
        this.mouthSpan2D = mouthSpan2D;
        this.faceHeight2D = faceHeight2D;
        this.faceContourLeft2D = faceContourLeft2D;
        this.faceContourTop2D = faceContourTop2D;
        this.faceContourRight2D = faceContourRight2D;
        this.faceContourBottom2D = faceContourBottom2D;
        this.mouthTopCenter2D = mouthTopCenter2D;
        this.upperLipRight2D = upperLipRight2D;
        this.mouthCenter = mouthCenter;
        this.rightEyeMapping = rightEyeMapping;
        this.leftEyeMapping = leftEyeMapping;
        this.faceSideRight2D = faceSideRight2D;
        this.faceSideLeft2D = faceSideLeft2D;
    }

    /**
     * The result counts groups of three floats in meshVertices, so an empty array gives 0.
     */
    public final int getTriangleCount() {
        // Integer division of the vertex array length drops any remainder: a length of 10 gives 3.
        return this.meshVertices.length / 3;
    }

    /**
     * Returns centroid.x + xWeight*xAxis.x + yWeight*yAxis.x + zWeight*zAxis.x, where centroid always has weight
     * 1. With 10, 2, 4, 6 and xWeight=1, yWeight=0.5, zWeight=0 the result is 14.
     */
    public final float interpolateX(float xWeight, float yWeight, float zWeight) {
        float originX = this.centroid.x;
        float withXAxis = originX + (this.xAxis.x * xWeight);
        float withYAxis = withXAxis + (this.yAxis.x * yWeight);
        return withYAxis + (this.zAxis.x * zWeight);
    }

    /**
     * Gives the same sum as interpolateX, built from y components: with centroid.y 5, axis y
     * values 1, 2 and 3, and weights 1, 1 and 1, the result is 5+1+2+3 = 11.
     */
    public final float interpolateY(float xWeight, float yWeight, float zWeight) {
        float originY = this.centroid.y;
        float withXAxis = originY + (this.xAxis.y * xWeight);
        float withYAxis = withXAxis + (this.yAxis.y * yWeight);
        return withYAxis + (this.zAxis.y * zWeight);
    }
}
