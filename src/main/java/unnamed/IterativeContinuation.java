/*
 * Stores the locals of MapProcessor.iterate across suspension points as a coroutine continuation.
 * On resume it records the incoming value and re-enters iterate with itself.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class IterativeContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Map result;
    public final MapProcessor owner;
    public EntryHolder entry;
    public Map map;
    public Iterator iterator;
    public Object value;
    public Object key;
    public int state;

    public IterativeContinuation(MapProcessor owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.value = value;
        // Sets the sign bit before each re-entry and leaves the lower bits of state unchanged.
        this.state |= Integer.MIN_VALUE;
        return this.owner.iterate(this);
    }
}
