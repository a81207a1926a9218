package unnamed;

/**
 * A circle-like region of the face in normalised coordinates: centre, radius, vertical radius and
 * tilt. The centre starts mid-image and the radii at 0 until the first frame sets them.
 */
public final class SwirlParams implements Copyable {
    public final float[] center = {0.5f, 0.5f};
    public float radius;
    public float verticalRadius;
    public float angle;

    /** Writes center's values into this instance's center (FaceLandmarkMapper sets its face box so). */
    public final void setCenter(float[] center) {
        kotlin.collections.ArraysKt.copyInto(center, this.center, 0, 0, center.length);
    }

    @Override
    public Object copy() {
        SwirlParams copy = new SwirlParams();
        copy.set(this);
        return copy;
    }

    @Override
    public void set(Object other) {
        SwirlParams params = (SwirlParams) other;
        kotlin.collections.ArraysKt.copyInto(params.center, this.center, 0, 0, params.center.length);
        this.radius = params.radius;
        this.verticalRadius = params.verticalRadius;
        this.angle = params.angle;
    }
}
