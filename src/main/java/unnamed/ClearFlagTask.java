/*
 * Holds a deferred action, as a Kotlin Function0, that switches off the owning FaceSliderTool's
 * active flag when it is invoked.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClearFlagTask implements Function0 {
    /**
     * Selects the switch branch in invoke, but every value, including any outside 0 to 8, ends
     * with owner.active set to false.
     */
    public final int kind;
    public final FaceSliderTool owner;

    public ClearFlagTask(FaceSliderTool faceSliderTool, int kind) {
        this.kind = kind;
        this.owner = faceSliderTool;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        FaceSliderTool owner = this.owner;
        // Each case and the default do the same thing, so the outcome never depends on kind. The
        // method always returns Unit.INSTANCE, the value a Kotlin Unit-returning lambda must give.
        switch (kind) {
            case 0:
                owner.active = false;
                return Unit.INSTANCE;
            case 1:
                owner.active = false;
                return Unit.INSTANCE;
            case 2:
                owner.active = false;
                return Unit.INSTANCE;
            case 3:
                owner.active = false;
                return Unit.INSTANCE;
            case 4:
                owner.active = false;
                return Unit.INSTANCE;
            case 5:
                owner.active = false;
                return Unit.INSTANCE;
            case 6:
                owner.active = false;
                return Unit.INSTANCE;
            case 7:
                owner.active = false;
                return Unit.INSTANCE;
            case 8:
                owner.active = false;
                return Unit.INSTANCE;
            default:
                owner.active = false;
                return Unit.INSTANCE;
        }
    }
}
