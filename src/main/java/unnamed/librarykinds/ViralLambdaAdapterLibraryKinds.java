package unnamed.librarykinds;

import kotlin.Unit;

import unnamed.*;

/**
 * Moved verbatim from unnamed.ViralLambdaAdapter: kind 5 is a lambda of Compose foundation's scrolling
 * fling (each decay step scrolls by the difference from the last value and keeps what was consumed).
 * The project builds ViralLambdaAdapter 0, 1, 4 and 6 only. Left out: a library copy.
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
}
