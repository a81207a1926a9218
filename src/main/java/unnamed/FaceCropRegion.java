package unnamed;

/**
 * The rotated square of the frame the face mesh model reads (FaceFrameProcessor's landmark
 * region): centre, side and angle (radians). It stood in the first commit as a second shape of
 * CropBounds; CropBounds keeps the name for its (box, track, person) shape, which more files use.
 * The meaning of the last argument is not readable from its one caller, which passes 1.
 */
public final class FaceCropRegion {
    public final float centerX;
    public final float centerY;
    public final float side;
    public final float angle;
    public final int mode;

    public FaceCropRegion(float centerX, float centerY, float side, float angle, int mode) {
        this.centerX = centerX;
        this.centerY = centerY;
        this.side = side;
        this.angle = angle;
        this.mode = mode;
    }
}
