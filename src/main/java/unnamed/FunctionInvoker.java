package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A click action that calls the function it holds (kind 1: the viral screen's close button calls
 * its close callback).
 */
public final class FunctionInvoker implements Function0 {
    public final int kind;
    public final Function0 function;

    public FunctionInvoker(int kind, Function0 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final Object invoke() {
        this.function.invoke();
        return Unit.INSTANCE;
    }
}
