/*
 * Wraps a zero-argument function so it can be run under a numeric kind tag. invoke calls the
 * wrapped action exactly once. Kind 23 passes the action's result back as a List and turns an
 * SSLPeerUnverifiedException into an empty list. Every other kind, including any value outside 0
 * to 28, discards the result and returns Unit.
 */
package unnamed;

import kotlin.collections.EmptyList;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionThunk implements Function0 {
    /**
     * Chooses the branch in invoke, and only 23 changes behaviour, so kinds 0, 7 and 99 all act
     * the same.
     */
    public final int kind;
    /**
     * Run once on every invoke call; its return value is kept only for kind 23.
     */
    public final Function0 action;

    public ActionThunk(int kind, Function0 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Function0 action = this.action;
        // Cases 0 to 22 and 24 to 28 match the default branch: they run the action for its side
        // effects and return Unit.INSTANCE.
        switch (kind) {
            case 0:
                action.invoke();
                return Unit.INSTANCE;
            case 1:
                action.invoke();
                return Unit.INSTANCE;
            case 2:
                action.invoke();
                return Unit.INSTANCE;
            case 3:
                action.invoke();
                return Unit.INSTANCE;
            case 4:
                action.invoke();
                return Unit.INSTANCE;
            case 5:
                action.invoke();
                return Unit.INSTANCE;
            case 6:
                action.invoke();
                return Unit.INSTANCE;
            case 7:
                action.invoke();
                return Unit.INSTANCE;
            case 8:
                action.invoke();
                return Unit.INSTANCE;
            case 9:
                action.invoke();
                return Unit.INSTANCE;
            case 10:
                action.invoke();
                return Unit.INSTANCE;
            case 11:
                action.invoke();
                return Unit.INSTANCE;
            case 12:
                action.invoke();
                return Unit.INSTANCE;
            case 13:
                action.invoke();
                return Unit.INSTANCE;
            case 14:
                action.invoke();
                return Unit.INSTANCE;
            case 15:
                action.invoke();
                return Unit.INSTANCE;
            case 16:
                action.invoke();
                return Unit.INSTANCE;
            case 17:
                action.invoke();
                return Unit.INSTANCE;
            case 18:
                action.invoke();
                return Unit.INSTANCE;
            case 19:
                action.invoke();
                return Unit.INSTANCE;
            case 20:
                action.invoke();
                return Unit.INSTANCE;
            case 21:
                action.invoke();
                return Unit.INSTANCE;
            case 22:
                action.invoke();
                return Unit.INSTANCE;
            case 23:
                List result;
                try {
                    // never runs; lets the checked exception that the Kotlin callee may throw be caught below
                    if (false) {
                        throw (SSLPeerUnverifiedException) null;
                    }
                    // The action must return a List or null here; anything else fails the cast
                    // with a ClassCastException, which is not caught below.
                    result = (List) action.invoke();
                } catch (SSLPeerUnverifiedException e) {
                    // Callers of kind 23 therefore get a List back, and it is empty when the peer
                    // could not be verified.
                    return EmptyList.INSTANCE;
                }
                return result;
            case 24:
                action.invoke();
                return Unit.INSTANCE;
            case 25:
                action.invoke();
                return Unit.INSTANCE;
            case 26:
                action.invoke();
                return Unit.INSTANCE;
            case 27:
                action.invoke();
                return Unit.INSTANCE;
            case 28:
                action.invoke();
                return Unit.INSTANCE;
            default:
                action.invoke();
                return Unit.INSTANCE;
        }
    }
}
