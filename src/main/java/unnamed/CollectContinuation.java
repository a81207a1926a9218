/*
 * Suspension state for FilterPackRepository.loadBitmaps. It keeps the resumed result, a state
 * label and the locals (collections, iterator, key) that must outlive a suspension, and
 * invokeSuspend re-enters loadBitmaps with itself.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;

public final class CollectContinuation
extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object resultValue;
    public int label;
    public final FilterPackRepository owner;
    public Collection collected;
    public Iterator iterator;
    public Collection items;
    public String key;

    public CollectContinuation(FilterPackRepository filterPackRepository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = filterPackRepository;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.resultValue = object;
        // Sets the sign bit of label before re-entry, the Kotlin coroutine signal that this is a
        // resumption rather than a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadBitmaps(null, this);
    }
}
