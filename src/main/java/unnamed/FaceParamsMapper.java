/*
 * Turns eight raw face inputs into a FaceParams by passing each one through clampAndScale with its
 * own asymmetric range.
 */
package unnamed;

import kotlin.ranges.RangesKt;

public abstract class FaceParamsMapper {
    public static FaceParams createFaceParams(float makeupBase, float makeupParam, float makeupParam2, float x, float y, float z, float w, float makeupExp) {
        float tail = clampAndScale(makeupBase, -80.0f, 60.0f);
        // Only rotZ is scaled again by a constant factor. rotY negates its input first, and the
        // last input is multiplied by 0.64 before clamping.
        float rotZ = clampAndScale(x, -80.0f, 80.0f) * 0.07853982f;
        float rotX = clampAndScale(y, -80.0f, 80.0f);
        float rotY = clampAndScale(-makeupParam2, -60.0f, 60.0f);
        float mouthOpen = clampAndScale(makeupParam, -100.0f, 100.0f);
        float headTiltX = clampAndScale(z, -60.0f, 100.0f);
        float headTiltY = clampAndScale(w, -100.0f, 100.0f);
        float makeupExpression = clampAndScale(makeupExp * 0.64f, -100.0f, 100.0f);
        return new FaceParams(tail, rotZ, rotX, rotY, mouthOpen, headTiltX, headTiltY, makeupExpression);
    }

    /**
     * Clamps to [-3, 3], scales negatives by -min and positives by max, and divides by 100. With
     * range -80..60, 1.5 gives 0.9, -2 gives -1.6, and anything above 3 gives the same 1.8 as 3.
     */
    public static float clampAndScale(float value, float min, float max) {
        float clamped = RangesKt.coerceIn(value, -3.0f, 3.0f);
        return (clamped < 0.0f ? clamped * (-min) : clamped * max) / 100.0f;
    }
}
