package unnamed;

/**
 * The face box as FaceLandmarkMapper fills it for each frame: the center of the face bounds, their
 * width and height, and the tilt from the face's top to its bottom point.
 */
public final class faceBoxParams {
    public float[] center;
    public float width;
    public float height;
    public float angle;

    public void setCenter(float[] center) {
        this.center = center;
    }
}
