/*
 * A one-argument Kotlin function object that stores three arbitrary objects and an int kind. The
 * switch in invoke has a single default branch, so any call throws an IllegalStateException whose
 * message carries the stored kind.
 */
package unnamed;

import androidx.compose.runtime.State;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ActionLambda extends Lambda implements Function1 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * super(1) declares the arity to the Kotlin Lambda base, matching the single parameter of
     * invoke.
     */
    public ActionLambda(Object first, Object second, Object third, int kind) {
        super(1);
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        boolean z = false;
        Object second = this.second;
        Object third = this.third;
        Object first = this.first;
        switch (kind) {
            default:
                throw new IllegalStateException("library kind " + kind);
        }
    }
}
