package unnamed.librarykinds;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;

import unnamed.*;

/**
 * Moved verbatim from unnamed.ScrollStep: case 8 is Compose foundation's LazySaveableStateHolderProvider
 * calling its content with the holder (ScopedStateHolder, a left-out copy of LazySaveableStateHolder), case 9 is the restart lambda of navigation-compose's
 * SaveableStateProvider (ComposeViewModelHelpers, itself a library copy), case 10 the step of Compose
 * foundation's animateScrollBy (CurveTransform = the scrollable's scroll scope). The project builds
 * ScrollStep 11 and 12 only. Left out: a library copy.
 */
final class ScrollStepLibraryKinds {
    public final Object arg1, arg2;
    public final int branch;

    ScrollStepLibraryKinds(int count, Object arg1, Object arg2) {
        this.branch = count;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    public final Object invoke(Object arg1, Object arg2){
        switch (branch) {
            case 9: {
                ViewModelHolder holderData = (ViewModelHolder) this.arg1;
                ComposableLambdaImpl viewModelDescriptor = (ComposableLambdaImpl) this.arg2;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                ComposeViewModelHelpers.render(holderData, viewModelDescriptor, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 10: {
                FloatHolder holder = (FloatHolder) this.arg1;
                CurveTransform transform = (CurveTransform) this.arg2;
                float overscroll = (Float) arg1;
                Float unconsumed = (Float) arg2;
                unconsumed.getClass();
                // With holder at 10 and overscroll 25, delta is 15; if 6 is consumed the holder
                // becomes 16, and the other 9 is offered again on the next call.
                float delta = overscroll - holder.value;
                float consumed = ((ScrollConsumer) transform.target).consume(delta);
                holder.value += consumed;
                return Unit.INSTANCE;
            }
            case 8: {
                ComposableLambdaImpl viewModelDescriptor2 = (ComposableLambdaImpl) this.arg1;
                ScopedStateHolder vm = (ScopedStateHolder) this.arg2;
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                if (composer.shouldExecute((changed & 0x3) != 2, changed & 1)) {

                    viewModelDescriptor2.invoke(vm, composer, Integer.valueOf(0));
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("library kind " + branch);
        }
    }
}
