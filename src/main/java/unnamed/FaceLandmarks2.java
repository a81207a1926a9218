package unnamed;

import android.graphics.PointF;

/**
 * Holds face landmark data. The arrays and points are stored as passed, so changes made by the
 * caller show through.
 */
public final class FaceLandmarks2 {
    public static final int[] FACE_OVAL_INDICES = {234, 127, 162, 21, 54, 103, 67, 109, 10, 338, 297, 332, 284, 251, 389, 356, 454};
    /**
     * Ascending values from 0.1 to 0.42.
     */
    public static final float[] THRESHOLDS = {0.1f, 0.2f, 0.3f, 0.42f};
    public final float[] xCoords;
    public final float[] yCoords;
    public final float[] zCoords;
    public final int[] triangleIndices;

    public final BoundsTracker leftEyeTracker;
    public final BoundsTracker rightEyeTracker;
    public final BoundsTracker noseTracker;
    public final BoundsTracker mouthTracker;
    public final BoundsTracker chinTracker;
    public final BoundsTracker foreheadTracker;
    public final BoundsTracker leftCheekTracker;

    public final Vec3 leftEye;

    public final Vec3 rightEye;

    public final Vec3 nose;

    public final Vec3 mouth;
    public final PointF leftEyeCorner;
    public final PointF rightEyeCorner;
    public final PointF noseTip;
    public final PointF mouthLeft;
    public final PointF mouthRight;
    public final PointF chinPoint;
    public final PointF foreheadPoint;
    public final PointF leftCheekPoint;
    public final PointF rightCheekPoint;
    public final PointF leftEyeCenter;
    public final PointF rightEyeCenter;
    public final PointF leftBrowPoint;
    public final PointF rightBrowPoint;
    public final PointF lipTopPoint;
    public final PointF lipBottomPoint;
    public final PointF foreheadCenter;
    public final PointF jawLeft;
    public final PointF jawRight;
    public final BoundsTracker rightCheekTracker;
    public final float faceWidth;
    public final float noseWidth;
    public final float noseHeight;
    public final LandmarkSegment leftLandmarkSegment;
    public final LandmarkSegment rightLandmarkSegment;

    /**
     * The parameter order differs from the field order; faceWidth sits between leftCheekPoint and
     * rightCheekPoint.
     */
    public FaceLandmarks2(Vec3 leftEye, Vec3 rightEye, Vec3 nose, Vec3 mouth, float[] xCoords, float[] yCoords, float[] zCoords, int[] triangleIndices, BoundsTracker leftEyeTracker, BoundsTracker rightEyeTracker, BoundsTracker noseTracker, BoundsTracker mouthTracker, BoundsTracker chinTracker, BoundsTracker foreheadTracker, BoundsTracker leftCheekTracker, BoundsTracker rightCheekTracker, PointF leftEyeCorner, PointF rightEyeCorner, PointF noseTip, PointF mouthLeft, PointF mouthRight, PointF chinPoint, PointF foreheadPoint, PointF leftCheekPoint, float faceWidth, PointF rightCheekPoint, float noseWidth, float noseHeight, PointF leftEyeCenter, PointF rightEyeCenter, PointF leftBrowPoint, PointF rightBrowPoint, PointF lipTopPoint, PointF lipBottomPoint, PointF foreheadCenter, LandmarkSegment leftLandmarkSegment, LandmarkSegment rightLandmarkSegment, PointF jawLeft, PointF jawRight) {
        this.leftEye = leftEye;
        this.rightEye = rightEye;
        this.nose = nose;
        this.mouth = mouth;
        this.xCoords = xCoords;
        this.yCoords = yCoords;
        this.zCoords = zCoords;
        this.triangleIndices = triangleIndices;
        this.leftEyeTracker = leftEyeTracker;
        this.rightEyeTracker = rightEyeTracker;
        this.noseTracker = noseTracker;
        this.mouthTracker = mouthTracker;
        this.chinTracker = chinTracker;
        this.foreheadTracker = foreheadTracker;
        this.leftCheekTracker = leftCheekTracker;
        this.rightCheekTracker = rightCheekTracker;
        this.leftEyeCorner = leftEyeCorner;
        this.rightEyeCorner = rightEyeCorner;
        this.noseTip = noseTip;
        this.mouthLeft = mouthLeft;
        this.mouthRight = mouthRight;
        this.chinPoint = chinPoint;
        this.foreheadPoint = foreheadPoint;
        this.leftCheekPoint = leftCheekPoint;
        this.faceWidth = faceWidth;
        this.rightCheekPoint = rightCheekPoint;
        this.noseWidth = noseWidth;
        this.noseHeight = noseHeight;
        this.leftEyeCenter = leftEyeCenter;
        this.rightEyeCenter = rightEyeCenter;
        this.leftBrowPoint = leftBrowPoint;
        this.rightBrowPoint = rightBrowPoint;
        this.lipTopPoint = lipTopPoint;
        this.lipBottomPoint = lipBottomPoint;
        this.foreheadCenter = foreheadCenter;
        this.leftLandmarkSegment = leftLandmarkSegment;
        this.rightLandmarkSegment = rightLandmarkSegment;
        this.jawLeft = jawLeft;
        this.jawRight = jawRight;
    }

    public final int getTriangleCount() {
        // Integer division of the x array length drops any remainder: a length of 10 gives 3.
        return this.xCoords.length / 3;
    }

    /**
     * Returns leftEye.x + f*rightEye.x + f2*nose.x + f3*mouth.x, where leftEye always has weight
     * 1. With 10, 2, 4, 6 and f=1, f2=0.5, f3=0 the result is 14.
     */
    public final float interpolateX(float f, float f2, float f3) {
        float f4 = this.leftEye.x;
        float leftEyeX = f4 + (this.rightEye.x * f);
        float noseX = leftEyeX + (this.nose.x * f2);
        return noseX + (this.mouth.x * f3);
    }

    /**
     * Same form as interpolateX, using the y components.
     */
    public final float interpolateY(float f, float f2, float f3) {
        float f6 = this.leftEye.y;
        float leftEyeY = f6 + (this.rightEye.y * f);
        float noseY = leftEyeY + (this.nose.y * f2);
        return noseY + (this.mouth.y * f3);
    }
}
