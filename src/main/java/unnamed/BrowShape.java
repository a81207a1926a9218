package unnamed;

/**
 * One eyebrow in normalised coordinates: centre, radii, tilt and the point at its tail. Both points
 * start mid-image and the radii at 0 until the first frame sets them.
 */
public final class BrowShape implements Copyable {
    public final float[] center = {0.5f, 0.5f};
    public float radius;
    public float verticalRadius;
    public float angle;
    public final float[] tail = {0.5f, 0.5f};

    @Override
    public Object copy() {
        BrowShape copy = new BrowShape();
        copy.set(this);
        return copy;
    }

    @Override
    public void set(Object other) {
        BrowShape shape = (BrowShape) other;
        kotlin.collections.ArraysKt.copyInto(shape.center, this.center, 0, 0, shape.center.length);
        this.radius = shape.radius;
        this.verticalRadius = shape.verticalRadius;
        this.angle = shape.angle;
        kotlin.collections.ArraysKt.copyInto(shape.tail, this.tail, 0, 0, shape.tail.length);
    }
}
