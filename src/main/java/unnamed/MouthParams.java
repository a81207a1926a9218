package unnamed;

/**
 * The mouth as FaceLandmarkMapper fills it for each frame: the face center, the upper and corner
 * points (face points 2 and 18), the lower point (the lips center) and the tilt.
 */
public final class MouthParams {
    public float[] centerPoint;
    public float[] upperPoint;
    public float[] lowerPoint;
    public float[] cornerPoint;
    public float angle;

    public void setCenterPoint(float[] centerPoint) {
        this.centerPoint = centerPoint;
    }

    public void setUpperPoint(float[] upperPoint) {
        this.upperPoint = upperPoint;
    }

    public void setLowerPoint(float[] lowerPoint) {
        this.lowerPoint = lowerPoint;
    }

    public void setCornerPoint(float[] cornerPoint) {
        this.cornerPoint = cornerPoint;
    }
}
