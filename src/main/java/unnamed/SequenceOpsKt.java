/*
 * Static operations on Kotlin sequences: drop and take wrap a sequence lazily, map wraps it with a
 * transform, and joinToString, toList and toSet consume it by iterating once. drop and take hand
 * TreeSequence inputs to its own getChildren and getSiblings methods and wrap anything else in a
 * CountedSequence, whose third argument is 1 for drop and 0 for take.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

public class SequenceOpsKt extends IndexedDefaultBase
{
    public SequenceOpsKt() {
        super(0);
    }

    public static Sequence drop(final Sequence sequence, final int count) {
        // A count of zero returns the same sequence untouched; a negative count goes to
        // MultiAdapter.throwIllegalArgument with a message built from count, and null comes back
        // only if that call returns.
        if (count >= 0) {
            if (count == 0) {
                return sequence;
            }
            if (sequence instanceof TreeSequence) {
                return ((TreeSequence)sequence).getChildren(count);
            }
            return new CountedSequence(sequence, count, 1);
        }
        MultiAdapter.throwIllegalArgument(TextJoiner.surround(count, "Requested element count ", " is less than zero."));
        return null;
    }
    
    public static String joinToString(final Sequence sequence, final String separator) {
        try {
            // getClass() acts as a null check, throwing NullPointerException for a null sequence
            // before any output is built.
            sequence.getClass();
            final StringBuilder appendable = new StringBuilder();
            ((Appendable)appendable).append((CharSequence)"");
            int n = 0;
            final Iterator iterator = sequence.iterator();
            while (iterator.hasNext()) {
                final Object next = iterator.next();
                // The separator goes before every element after the first: elements a, b, c with
                // ", " append a, separator, b, separator, c.
                if (++n > 1) {
                    ((Appendable)appendable).append((CharSequence)separator);
                }
                TextAppender.appendElement(appendable, next, (Function1)null);
            }
            ((Appendable)appendable).append((CharSequence)"");
            return appendable.toString();
        } catch (Throwable thrown) {
            // Appendable.append declares IOException, so any failure is rethrown as-is through
            // sneakyThrow without being wrapped.
            throw sneakyThrow(thrown);
        }
    }
    
    public static MappedSequence map(final Sequence sequence, final Function1 transform) {
        sequence.getClass();
        transform.getClass();
        return new MappedSequence(sequence, transform, 1);
    }
    
    public static Sequence take(final Sequence sequence, final int count) {
        if (count >= 0) {
            // Unlike drop, a count of zero yields the shared EmptySeq instance rather than the
            // input.
            if (count == 0) {
                return EmptySeq.INSTANCE;
            }
            if (sequence instanceof TreeSequence) {
                return ((TreeSequence)sequence).getSiblings(count);
            }
            return new CountedSequence(sequence, count, 0);
        }
        else {
            MultiAdapter.throwIllegalArgument(TextJoiner.surround(count, "Requested element count ", " is less than zero."));
            return null;
        }
    }
    
    public static List toList(final Sequence sequence) {
        sequence.getClass();
        final Iterator<Object> iterator = sequence.iterator();
        // The result matches the input size: none gives EmptyItemList.INSTANCE, one gives a
        // singleton list, and two or more give an ArrayList in iteration order.
        if (!iterator.hasNext()) {
            return EmptyItemList.INSTANCE;
        }
        final Object next = iterator.next();
        if (!iterator.hasNext()) {
            return ListUtil.singletonList(next);
        }
        ArrayList<Object> list;
        Object next2;
        for (list = new ArrayList<Object>(), list.add(next); iterator.hasNext(); list.add(next2)) {
            next2 = iterator.next();
        }
        return list;
    }
    
    public static Set toSet(final Sequence sequence) {
        final Iterator<Object> iterator = sequence.iterator();
        if (!iterator.hasNext()) {
            return EmptyItemSet.INSTANCE;
        }
        final Object next = iterator.next();
        if (!iterator.hasNext()) {
            return kotlin.collections.SetsKt.setOf(next);
        }
        // LinkedHashSet keeps first-seen order and drops repeats, so a, b, a yields {a, b}.
        final LinkedHashSet<Object> set = new LinkedHashSet<Object>();
        set.add(next);
        while (iterator.hasNext()) {
            set.add(iterator.next());
        }
        return set;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
