/*
 * Zero-argument callback that clears the isLoading flag on a FaceHost and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetFlagFunction implements Function0 {
    /**
     * Selects a branch in invoke, but every branch, the default included, does the same thing.
     */
    public final int index;
    public final FaceHost target;

    public ResetFlagFunction(FaceHost target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // Cases 0 to 9 and the default all set target.isLoading to false, so any index, even a
        // negative one, gives the same result; behaviour for one index can only differ by changing
        // its own case.
        switch (index) {
            case 0:
                target.isLoading = false;
                return Unit.INSTANCE;
            case 1:
                target.isLoading = false;
                return Unit.INSTANCE;
            case 2:
                target.isLoading = false;
                return Unit.INSTANCE;
            case 3:
                target.isLoading = false;
                return Unit.INSTANCE;
            case 4:
                target.isLoading = false;
                return Unit.INSTANCE;
            case 5:
                target.isLoading = false;
                return Unit.INSTANCE;
            case 6:
                target.isLoading = false;
                return Unit.INSTANCE;
            case 7:
                target.isLoading = false;
                return Unit.INSTANCE;
            case 8:
                target.isLoading = false;
                return Unit.INSTANCE;
            case 9:
                target.isLoading = false;
                return Unit.INSTANCE;
            default:
                target.isLoading = false;
                return Unit.INSTANCE;
        }
    }
}
