/*
 * Pairs the line point of a LineToPathOperation with an x, y position and gives the angle, in
 * degrees, of the line between them.
 */
package unnamed;

public final class AngleFromPoint extends MatrixDefaults {
    public final LineToPathOperation point;
    public final float x;
    public final float y;

    /**
     * Takes atan of the slope, so results lie from -90 to 90; for example, line point (3, 3) seen
     * from (0, 0) gives atan(1) = 45.
     */
    public final float getAngleDegrees() {
        return (float) Math.toDegrees(
                Math.atan(
                        (point.lineY - y) /
                        (point.lineX - x)));
    }

    public AngleFromPoint(LineToPathOperation point, float x, float y) {
        this.point = point;
        this.x = x;
        this.y = y;
    }
}
