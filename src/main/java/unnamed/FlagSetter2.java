/*
 * Reads the flag at a fixed index from the Session it is given, stores it in the target holder and
 * also returns it, so the caller gets the value both ways.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class FlagSetter2 extends Lambda implements Function1 {
    public final ValueHolder2 target;
    public final int index;
    
    public FlagSetter2(int index, ValueHolder2 valueHolder) {
        super(1);
        this.target = valueHolder;
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj) {
        Session state = (Session) obj;
        Boolean b = state.getFlag(this.index);
        this.target.value = b;
        return b;
    }
}
