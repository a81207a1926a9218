/*
 * Captures the arguments of one renderCard call and, when Compose runs it with a composer, calls
 * renderCard again with the same view model, width and callback.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of ViralFragment.renderCard: re-runs it with the captured arguments.
 */
public final class CardRestartLambda implements Function2 {
    public final ViralFragment fragment;
    public final ShareImageViewModel viewModel;
    public final int width;
    public final Function0 function0;
    public final int changed;
    public final int kind;

    public CardRestartLambda(ViralFragment fragment, ShareImageViewModel viewModel, int width, Function0 function0, int changed, int kind) {
        this.fragment = fragment;
        this.viewModel = viewModel;
        this.width = width;
        this.function0 = function0;
        this.changed = changed;
        this.kind = kind;
    }

    /**
     * The second argument is unboxed only so a null fails at once; its value is otherwise unused,
     * and the flags passed on come from the captured changed.
     */
    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        ((Integer) changedFlags).getClass();
        // ORs bit 0, the force bit Compose restart blocks set, into the captured mask before
        // updateChangedFlags, so renderCard runs its body again.
        this.fragment.renderCard(this.viewModel, this.width, this.function0, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
