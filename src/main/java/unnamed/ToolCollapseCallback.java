package unnamed;

import com.norrebex.gradient.photo.elrelio.presenter.ElreLioPresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CancellableContinuationImpl;

/**
 * End of the editor panel's collapse when a tool opens (ToolSelectedLambda kind 0; variant 1 from
 * the root preset, 0 from any other). The tool open waits on the continuation until the transition
 * has finished; the failure branch resumes it at once "since no animation will do it", so here the
 * finished animation resumes it. Nothing in the tree tells the two variants apart.
 */
public final class ToolCollapseCallback implements Function0 {
    public final ElreLioPresenter presenter;
    public final CancellableContinuationImpl continuation;
    public final int variant;

    public ToolCollapseCallback(ElreLioPresenter presenter, CancellableContinuationImpl continuation, int variant) {
        this.presenter = presenter;
        this.continuation = continuation;
        this.variant = variant;
    }

    @Override
    public Object invoke() {
        continuation.resumeWith(Unit.INSTANCE);
        return Unit.INSTANCE;
    }
}
