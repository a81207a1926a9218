package unnamed;

import android.renderscript.Float3;

/**
 * Merged holder; the number passed to the constructor is its kind. Kind 29 (BrushPainter,
 * BrushRenderer): the brush's current point, kept twice and in step, as values (x, y, z) and as
 * the Float3 vector; it starts at x 0, y 0, z 1, and update moves x and y to a touch anchor
 * (DecayCurve amplitude = x, physicalCoeff = y).
 */
public final class TransformState {
    public final int kind;
    public Object values;
    public Object vector;
    public Object root;
    public Object child;

    /** Kind 6 (MultiTypeAdapter2's image row, TransformViewHolder): the row's root layout and its image. */
    public TransformState(int kind, Object root, Object child) {
        this.kind = kind;
        this.root = root;
        this.child = child;
    }

    public TransformState(int kind) {
        this.kind = kind;
        this.values = new float[]{0.0f, 0.0f, 1.0f};
        this.vector = new Float3(0.0f, 0.0f, 1.0f);
    }

    public final void update(DecayCurve point) {
        float[] values = (float[]) this.values;
        Float3 vector = (Float3) this.vector;
        values[0] = point.amplitude;
        vector.x = point.amplitude;
        values[1] = point.physicalCoeff;
        vector.y = point.physicalCoeff;
    }
}
