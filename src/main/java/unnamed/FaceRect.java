package unnamed;

/**
 * A face's box as four edges. Detectors give it normalized to 0..1 of the image; callers scale it
 * to pixels by multiplying with the bitmap size.
 */
public final class FaceRect {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public FaceRect(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public final float getWidth() {
        return this.right - this.left;
    }

    public final float getHeight() {
        return this.bottom - this.top;
    }
}
