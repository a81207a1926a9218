package unnamed;

import kotlin.coroutines.Continuation;
import java.util.Iterator;

/**
 * Continuation of the suspending {@code EventHandler.handle}; resuming stores the result and
 * re-enters the handler with this continuation.
 */
public final class SuspendStateMachine3 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    /**
     * These fields keep the handler's values alive across suspension.
     */
    public EventCollector collector;
    public int label;
    public Object result;
    public Iterator iterator;
    public final EventHandler owner;

    public SuspendStateMachine3(EventHandler owner, kotlin.coroutines.Continuation resumableContinuation2) {
        super(resumableContinuation2);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this call as a resume, so handle keeps using this continuation and
        // its saved label.
        this.label |= Integer.MIN_VALUE;
        return this.owner.handle(null, this);
    }
}
