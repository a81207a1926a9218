/*
 * Two-argument function that evaluates the stored curves for a SnapshotWriter at a float position,
 * using UnwindStackTrace.evaluate.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;

public final class SplineFunction extends Lambda implements Function2 {
    public final int kind;

    public SplineFunction(Curve[] uv, int i) {
        super(2);
        this.kind = i;
        this.curves = uv;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        float floatValue = ((Number) obj2).floatValue();
        // kind 0 passes true as the flag to evaluate; every other kind passes false.
        switch (this.kind) {
            case 0:
                return UnwindStackTrace.evaluate((SnapshotWriter) obj, true, this.curves, floatValue);
            default:
                return UnwindStackTrace.evaluate((SnapshotWriter) obj, false, this.curves, floatValue);
        }
    }

    public final Curve[] curves;
}
