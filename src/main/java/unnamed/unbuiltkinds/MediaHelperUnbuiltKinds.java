package unnamed.unbuiltkinds;

import java.util.List;
import java.util.Objects;

import unnamed.*;

/**
 * Moved verbatim from unnamed.MediaHelper (see README: unbuilt kinds). Files build
 * MediaHelper as types 0-5 (its statics), 11, 12, 16, 21, 22 and 25 and hand it on only as a
 * WindowBoundsProvider, a ParamsListener, a coroutine-context key and a supplier; none of the pieces
 * here is reached:
 * - the Analytics3 constructor (type 18): no file calls it; Analytics3 stands nowhere;
 * - buildMotionParams: no file calls it; MotionParams stands nowhere;
 * - onEvent (the MediaEventListener role) and clearList (the ParamSource role): no file hands a
 *   MediaHelper on as either; MediaEventListener, MediaEvent and ParamSource stand nowhere. The
 *   CallbackMarker role (no member here) was dropped from the implements list with them: it too
 *   stands nowhere and no file hands a MediaHelper on as one;
 * Left out of the build.
 */
final class MediaHelperUnbuiltKinds {
    public final int type;

    public MediaHelper(Analytics3 marker) {
        this.type = 18;
    }

    /**
     * Each input is first limited to [-3, 3] and then scaled by its own limits. For example, yaw 3
     * gives 3 * 20 / 100 = 0.6 and yaw -1 gives -0.2. The last two values are always 0.
     */
    public static MotionParams buildMotionParams(
            float yaw, float pitch, float roll,
            float posX, float posY, float posZ,
            float currLeft, float currRight,
            float foreLeft, float foreRight,
            float rearLeft, float rearRight,
            float accelLeft, float accelRight) {
        float clampedYaw = clampScaled(yaw, -20.0F, 20.0F);
        float clampedPitch = clampScaled(pitch, -24.0F, 24.0F);
        float clampedRoll = clampScaled(roll, -30.0F, 30.0F);
        // The limits are asymmetric, so 3 gives 2.4 and -3 gives -2.1 before the 0.07853982 factor
        // is applied.
        float convertedPosX = clampScaled(posX, -70.0F, 80.0F) * 0.07853982F;
        float convertedPosY = clampScaled(posY, -50.0F, 50.0F);
        float clampedPosZ = clampPercent(posZ);
        float clampedCurrLeft  = clampPercent(currLeft);
        float clampedCurrRight = clampPercent(currRight);
        float clampedForeLeft  = clampPercent(foreLeft);
        float clampedForeRight = clampPercent(foreRight);
        float clampedRearLeft  = clampPercent(rearLeft);
        // The 0.765 factor is applied before clamping, so rearRight inputs up to about 3.92 still
        // fall inside the [-3, 3] window.
        float clampedRearRight = clampPercent(rearRight * 0.765F);
        float clampedAccelLeft  = clampPercent(accelLeft);
        float clampedAccelRight = clampPercent(accelRight);
        return new MotionParams(clampedYaw, clampedPitch, clampedRoll, convertedPosX, convertedPosY, clampedPosZ, clampedCurrLeft, clampedCurrRight, clampedForeLeft, clampedForeRight, clampedRearLeft, clampedRearRight, clampedAccelLeft, clampedAccelRight, clampPercent(0.0F), clampPercent(0.0F));
    }

    @Override
    public void onEvent(MediaEvent event) {
        Objects.toString(event);
    }

    @Override
    public void clearList(Object obj) {
        ((List) obj).clear();
    }
}
