/*
 * Wraps an android.graphics.Path so callers can reset it, combine paths with boolean operations,
 * read bounds, and append rounded rectangles or other paths. The rect and radii fields are scratch
 * buffers created on first use and then reused by computeBounds and setRoundRect, so one instance
 * should not be shared between threads.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.RectF;

public final class AndroidPath {

    public final Path path;

    public RectF rect;

    public float[] radii;

    public AndroidPath(Path path) {
        this.path = path;
    }

    public final void reset() {
        this.path.reset();
    }

    /**
     * Maps the int code to a Path.Op: 0 is difference, 1 intersect, 2 union and 4 reverse
     * difference, while every other value, such as 3 or -1, means XOR. The result goes into this
     * path. If either argument is null, throwUnsupported is called, and false is returned if it
     * comes back.
     */
    public final boolean op(AndroidPath first, AndroidPath second, int i) {
        Path.Op op = i == 0 ? Path.Op.DIFFERENCE : i == 1 ? Path.Op.INTERSECT : i == 4 ? Path.Op.REVERSE_DIFFERENCE : i == 2 ? Path.Op.UNION : Path.Op.XOR;
        if (first instanceof AndroidPath) {
            Path path = first.path;
            if (second instanceof AndroidPath) return this.path.op(path, second.path, op);
            MultiHelper.throwUnsupported("Unable to obtain android.graphics.Path");
        } else MultiHelper.throwUnsupported("Unable to obtain android.graphics.Path");
        return false;
    }

    /**
     * The bounds come from the exact path geometry. The floats are copied into a new BoundsRect,
     * so later reuse of the cached rect leaves the returned value unchanged.
     */
    public final BoundsRect computeBounds() {
        RectF rectF = this.rect;
        if (rectF == null) {
            rectF = new RectF();
            this.rect = rectF;
        }
        this.path.computeBounds(rectF, true);
        return new BoundsRect(rectF.left, rectF.top, rectF.right, rectF.bottom);
    }

    /**
     * Appends a counter-clockwise rounded rectangle to the path without resetting it.
     */
    public static void setRoundRect(AndroidPath androidPath, RoundRectShape roundRectShape) {
        RectF rectF = androidPath.rect;
        if (rectF == null) {
            rectF = new RectF();
            androidPath.rect = rectF;
        }
        float top = roundRectShape.top;
        rectF.set(roundRectShape.left, top, roundRectShape.right, roundRectShape.bottom);
        // Each corner radius packs x in the high and y in the low 32 bits.
        long topLeft = roundRectShape.topLeftRadius;
        long topRight = roundRectShape.topRightRadius;
        long bottomRight = roundRectShape.bottomRightRadius;
        long bottomLeft = roundRectShape.bottomLeftRadius;
        float[] radii = androidPath.radii;
        if (radii == null) {
            radii = new float[8];
            androidPath.radii = radii;
        }
        // Radii go x then y for each corner, clockwise from top-left, which is the order
        // addRoundRect expects. For example, a topLeft whose high half holds the bits of 4f and
        // low half those of 2f gives radii[0]=4 and radii[1]=2.
        radii[0] = Float.intBitsToFloat((int) (topLeft >> 32));
        radii[1] = Float.intBitsToFloat((int) (topLeft & 4294967295L));
        radii[2] = Float.intBitsToFloat((int) (topRight >> 32));
        radii[3] = Float.intBitsToFloat((int) (topRight & 4294967295L));
        radii[4] = Float.intBitsToFloat((int) (bottomRight >> 32));
        radii[5] = Float.intBitsToFloat((int) (bottomRight & 4294967295L));
        radii[6] = Float.intBitsToFloat((int) (bottomLeft >> 32));
        radii[7] = Float.intBitsToFloat((int) (bottomLeft & 4294967295L));
        Path path = androidPath.path;
        RectF rectF2 = androidPath.rect;
        float[] radii2 = androidPath.radii;
        path.addRoundRect(rectF2, radii2, Path.Direction.CCW);
    }

    public static void addPath(AndroidPath target, AndroidPath source) {
        Path path = target.path;
        if (source instanceof AndroidPath) {
            // Both offsets are 0f, so the source is appended unshifted.
            path.addPath(source.path, Float.intBitsToFloat(0), Float.intBitsToFloat(0));
            return;
        }
        MultiHelper.throwUnsupported("Unable to obtain android.graphics.Path");
    }
}
