/*
 * Lazy read-only iterator over the items of a source sequence, with two behaviours chosen by the
 * constructor. Kind 1, built from a PredicateSequence, yields items while the predicate holds and
 * stops at the first item that fails. Kind 0, built from a MatchingSequence, skips items until the
 * predicate result equals the inclusive flag, so it keeps either the matches or the non-matches.
 * hasNext and next share one look-ahead slot: the source is read only when the slot is empty, and
 * next empties it again.
 */
package unnamed;

import kotlin.Lazy;
import java.util.Iterator;

import kotlin.sequences.Sequence;

public final class FilteringIterator2
implements Iterator, kotlin.jvm.internal.markers.KMappedMarker {

    public final Iterator sourceIterator;
    public final Sequence source;
    /**
     * -1 means no lookup has run yet, 0 means the source is exhausted and 1 means nextValue holds
     * an item that has not been returned. Once it is 0 it stays 0, because only state -1 makes the
     * iterator read again.
     */
    public int state;
    public Object nextValue;
    public final int kind;

    public FilteringIterator2(PredicateSequence source) {
        kind = 1;
        this.source = source;
        sourceIterator = ((kotlin.sequences.Sequence)source.source).iterator();
        state = -1;
    }

    public FilteringIterator2(MatchingSequence matchingSequence) {
        kind = 0;
        this.source = matchingSequence;
        this.sourceIterator = ((kotlin.sequences.Sequence)matchingSequence.source).iterator();
        this.state = -1;
    }

    /**
     * Reads at most one item. If the predicate rejects it, the state becomes 0 and iteration ends.
     * With source [1, 2, 3, 1] and the predicate x < 3, the iterator yields 1 and 2, then stops at
     * 3, and the final 1 is never read.
     */
    public void advanceNext() {
        if (sourceIterator.hasNext()) {
            Object object = sourceIterator.next();
            PredicateSequence predicateSequence = (PredicateSequence)source;
            if (((Boolean)predicateSequence.predicate.invoke(object)).booleanValue()) {
                this.state = 1;
                nextValue = object;
                return;
            }
        }
        state = 0;
    }

    /**
     * Loops past non-matching items. With source [1, 2, 3, 1] and predicate x < 3, inclusive true
     * yields 1, 2 and 1, while inclusive false yields only 3.
     */
    public void advanceMatching() {
        MatchingSequence matchingSequence = (MatchingSequence)source;
        while (sourceIterator.hasNext()) {
            Object object = sourceIterator.next();
            if (((Boolean)matchingSequence.predicate.invoke(object)).booleanValue() == matchingSequence.inclusive) {
                nextValue = object;
                state = 1;
                return;
            }
        }
        this.state = 0;
    }

    @Override
    public final boolean hasNext() {
        switch (kind) {
            default: {
                if (state == -1) {
                    advanceMatching();
                }
                if (state != 1) return false;
                return true;
            }
            // Kind 1 has an empty case, so it leaves the switch and takes the advanceNext path
            // below.
            case 1: 
        }
        if (state == -1) {
            advanceNext();
        }
        if (state != 1) return false;
        return true;
    }

    @Override
    public final Object next() {
        switch (kind) {
            default: {
                if (state == -1) {
                    advanceMatching();
                }
                if (state == 0) {
                    MultiHelper.throwNoSuchElement();
                    return null;
                }
                Object object = nextValue;
                // Clearing the slot releases the reference and sets state back to -1, so the next
                // hasNext or next call reads from the source again.
                nextValue = null;
                state = -1;
                return object;
            }
            case 1:
        }
        if (state == -1) {
            advanceNext();
        }
        if (state == 0) {
            MultiHelper.throwNoSuchElement();
            return null;
        }
        Object object = nextValue;
        nextValue = null;
        state = -1;
        return object;
    }

    @Override
    public final void remove() {
        // Both kinds reject removal, so the source is never changed through this iterator.
        switch (kind) {
            default: {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
            case 1: {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
        }
    }
}
