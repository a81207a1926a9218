package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavHostController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of ViralFragment.renderContent: re-runs it with the captured arguments. Kind 0 is
 * the one set on the early return (no result bitmap), kind 1 the one at the end; both do the same.
 */
public final class RenderContentLambda implements Function2 {
    public final ViralFragment fragment;
    public final ShareImageViewModel viewModel;
    public final NavHostController packListState;
    public final Function0 function0;
    public final int changed;
    public final int kind;

    public RenderContentLambda(ViralFragment fragment, ShareImageViewModel viewModel, NavHostController packListState, Function0 function0, int changed, int kind) {
        this.fragment = fragment;
        this.viewModel = viewModel;
        this.packListState = packListState;
        this.function0 = function0;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        ((Integer) changedFlags).getClass();
        this.fragment.renderContent(this.viewModel, this.packListState, this.function0, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
