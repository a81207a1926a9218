package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs once a brows slider change is applied (ResourceHolder slider kind 10 sets
 * presenter.isLoading and passes one of these, kind 0 to 5, to applyChanges). Every kind clears
 * isLoading, so the next programmatic slider update is applied again.
 */
public final class BrowUpdate implements Function0 {
    public final FaceSliderTool presenter;
    public final int kind;

    public BrowUpdate(FaceSliderTool presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.presenter.isLoading = false;
        return Unit.INSTANCE;
    }
}
