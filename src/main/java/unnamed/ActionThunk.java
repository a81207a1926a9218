package unnamed;

import kotlin.collections.EmptyList;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Wraps a Function0 and picks its behaviour by kind. Every kind except 23 runs the action,
 * discards its result and returns Unit, and that includes kinds outside 0..28.
 */
public final class ActionThunk implements Function0 {
    public final int kind;
    public final Function0 action;

    public ActionThunk(int kind, Function0 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Function0 function0 = this.action;
        switch (kind) {
            case 0:
                function0.invoke();
                return Unit.INSTANCE;
            case 1:
                function0.invoke();
                return Unit.INSTANCE;
            case 2:
                function0.invoke();
                return Unit.INSTANCE;
            case 3:
                function0.invoke();
                return Unit.INSTANCE;
            case 4:
                function0.invoke();
                return Unit.INSTANCE;
            case 5:
                function0.invoke();
                return Unit.INSTANCE;
            case 6:
                function0.invoke();
                return Unit.INSTANCE;
            case 7:
                function0.invoke();
                return Unit.INSTANCE;
            case 8:
                function0.invoke();
                return Unit.INSTANCE;
            case 9:
                function0.invoke();
                return Unit.INSTANCE;
            case 10:
                function0.invoke();
                return Unit.INSTANCE;
            case 11:
                function0.invoke();
                return Unit.INSTANCE;
            case 12:
                function0.invoke();
                return Unit.INSTANCE;
            case 13:
                function0.invoke();
                return Unit.INSTANCE;
            case 14:
                function0.invoke();
                return Unit.INSTANCE;
            case 15:
                function0.invoke();
                return Unit.INSTANCE;
            case 16:
                function0.invoke();
                return Unit.INSTANCE;
            case 17:
                function0.invoke();
                return Unit.INSTANCE;
            case 18:
                function0.invoke();
                return Unit.INSTANCE;
            case 19:
                function0.invoke();
                return Unit.INSTANCE;
            case 20:
                function0.invoke();
                return Unit.INSTANCE;
            case 21:
                function0.invoke();
                return Unit.INSTANCE;
            case 22:
                function0.invoke();
                return Unit.INSTANCE;
            // Only kind 23 passes the action's result through, and that result must be a List or
            // the cast throws ClassCastException.
            case 23:
                List result;
                try {
                    // never runs; lets the checked exception that the Kotlin callee may throw be caught below
                    if (false) {
                        throw (SSLPeerUnverifiedException) null;
                    }
                    result = (List) function0.invoke();
                } catch (SSLPeerUnverifiedException e) {
                    // A peer-verification failure gives an empty list instead of an exception. Any
                    // other exception from the action still propagates.
                    return EmptyList.INSTANCE;
                }
                return result;
            case 24:
                function0.invoke();
                return Unit.INSTANCE;
            case 25:
                function0.invoke();
                return Unit.INSTANCE;
            case 26:
                function0.invoke();
                return Unit.INSTANCE;
            case 27:
                function0.invoke();
                return Unit.INSTANCE;
            case 28:
                function0.invoke();
                return Unit.INSTANCE;
            // Unknown kinds land here and still run the action, so a wrong kind is never rejected.
            default:
                function0.invoke();
                return Unit.INSTANCE;
        }
    }
}
