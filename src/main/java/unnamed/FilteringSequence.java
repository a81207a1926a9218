/*
 * A lazy sequence that stores a source sequence, a predicate and an inclusive flag. Each call to
 * iterator gives this instance to a new FilteringIterator2, which does the stepping, so every
 * iteration starts fresh.
 */
package unnamed;

import kotlin.Lazy;
import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

public final class FilteringSequence<T> implements Sequence<T> {
    public final boolean inclusive;
    public final Sequence source;
    public final Function1 predicate;

    public FilteringSequence(Sequence source, boolean inclusive, Function1 predicate) {
        // Only the predicate is null-checked here.
        predicate.getClass();
        this.source = source;
        this.inclusive = inclusive;
        this.predicate = predicate;
    }

    @Override
    public final Iterator<T> iterator() {
        return new FilteringIterator2(this);
    }
}
