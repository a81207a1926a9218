/*
 * Function1 that keeps a running total in a shared FloatHolder: every call lowers the holder's
 * value by the incoming Float and hands the new total to the wrapped callback, then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SubtractFloatCallback implements Function1 {
    public final int kind;
    public final FloatHolder target;
    public final Function1 callback;

    public SubtractFloatCallback(FloatHolder target, Function1 callback, int kind) {
        this.kind = kind;
        this.target = target;
        this.callback = callback;
    }

    // Subtracts the given value from the stored one and passes the new value on
    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                float value = (Float) obj;
                Function1 callback = this.callback;
                FloatHolder lastValue = this.target;
                // For example, a holder at 10 and an input of 3 stores 7 and then calls the
                // callback with 7. The write happens first, so the callback already sees the
                // updated holder, and an argument that is not a Float fails the cast.
                callback.invoke(lastValue.value -= value);
                return Unit.INSTANCE;
            default:
                float value2 = (Float) obj;
                Function1 callback2 = this.callback;
                FloatHolder lastValue2 = this.target;
                callback2.invoke(lastValue2.value -= value2);
                return Unit.INSTANCE;
        }
    }
}
