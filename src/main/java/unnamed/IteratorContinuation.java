/*
 * Continuation object for the suspending BitmapScope.iterate: the label, result and iterator
 * fields hold its state between suspensions, and each resumption stores the result and reenters
 * iterate with this same object.
 */
package unnamed;

import java.util.Iterator;

public final class IteratorContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public int label;

    public Object result;

    public Iterator iterator;

    public final BitmapScope owner;

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // The sign bit tells the owner that it is being resumed
        this.label = this.label | 0x80000000;

        return this.owner.iterate(this);
    }

    public IteratorContinuation(BitmapScope owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }
}
