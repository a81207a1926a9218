/*
 * Static helpers that build Kotlin sequences: an empty one, one over an iterator wrapped in
 * OnceSequence, and a generated one from a seed and a next function.
 */
package unnamed;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

public class SequenceFactory extends ZeroInitBase {
    public SequenceFactory() {
        super(0);
    }

    public static Sequence emptySequence() {
        return EmptySequence.INSTANCE;
    }

    public static Sequence asSequence(Iterator it) {
        // Null check: a null iterator throws here rather than on first use.
        it.getClass();
        IteratorSource source = new IteratorSource(4, it);
        return new OnceSequence(source);
    }

    public static Sequence generateSequence(Object seed, Function1 nextFunction) {
        // A null seed yields the empty sequence, so nextFunction is never called.
        if (seed == null) {
            return EmptySequence.INSTANCE;
        }
        return new GeneratorSequence(new SeedSupplier(4, seed), nextFunction);
    }

    public SequenceFactory(int i) {
        super(0);
    }
}
