package unnamed.librarykinds;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import unnamed.*;

/**
 * Moved verbatim from unnamed.ViralLambdaAdapter: kinds 2 (with invoke0) and 3 are lambdas of
 * navigation-compose's NavHost (LocalOwnersProvider content; a back-gesture seek launched on the
 * transition state), kind 5 of Compose foundation's scrolling fling (each decay step scrolls by the
 * difference from the last value and keeps what was consumed). The project builds ViralLambdaAdapter
 * 0, 1, 4 and 6 only. Left out: a library copy.
 */
final class ViralLambdaAdapterLibraryKinds {
    public final int kind;
    public final Object target;
    public final Object arg1;
    public final Object arg2;

    ViralLambdaAdapterLibraryKinds(Object target, Object arg1, Object arg2, int kind) {
        this.kind = kind;
        this.target = target;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    public final Object invoke(Object p0, Object p1) {
        switch (this.kind) {
            case 2:
                return invoke0((Composer) p0, (Integer) p1);
            case 3: {
                kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.target;
                BeautifyParams params = (BeautifyParams) this.arg1;
                androidx.navigation.NavBackStackEntry packItem = (androidx.navigation.NavBackStackEntry) this.arg2;
                // Only p0 reaches the scale coroutine; p1 is only null-checked.
                float value = (Float) p0;
                ((Float) p1).getClass();
                CoroutineLauncher2.launch(scope, null, null, new ScaleCoroutine(value, params, packItem, null), 3);
                return Unit.INSTANCE;
            }
            case 5: {
                FloatHolder floatHolder = (FloatHolder) this.target;
                FlingController flingController = (FlingController) this.arg1;
                FlingScope flingHolder = (FlingScope) this.arg2;
                float value = (Float) p0;
                ((Float) p1).getClass();
                // Only the difference from the last reached position is dispatched. For example,
                // holder 10 and value 25 give a delta of 15, reversed first if the controller
                // requires it.
                long offset = flingController.toAxisVector(flingController.applyDirection(value - floatHolder.value));
                FlingController current = flingHolder.controller;
                float consumed = flingController.applyDirection(
                        flingController.toAxisFloat(current.performFlingStep(current.velocityDecay, offset, 1)));
                // Adding only what was consumed keeps the holder at the position actually reached.
                // If 12 of 15 is consumed, the holder becomes 22, and the next call dispatches the
                // rest.
                floatHolder.value += consumed;
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("library kind " + this.kind);
        }
    }

    private final Object invoke0(Composer composer, Integer integer) {
        Composer composer2 = composer;
        integer.getClass();
        androidx.navigation.compose.NavBackStackEntryProviderKt.LocalOwnersProvider((androidx.navigation.NavBackStackEntry) this.target, (androidx.compose.runtime.saveable.SaveableStateHolder) this.arg1, (Function2) this.arg2, composer2, RecomposeScopeImplKt.updateChangedFlags(385));
        return Unit.INSTANCE;
    }
}
