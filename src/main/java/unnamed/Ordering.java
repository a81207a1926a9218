/*
 * Abstract ordering result: it shares EQUAL, LESS (-1) and GREATER (1) constants, compares two
 * InfinityBound values into an Ordering, and reports a sign.
 */
package unnamed;

public abstract class Ordering {

    public static final ComparatorResult EQUAL = new ComparatorResult();
    public static final FixedRankSpec LESS = new FixedRankSpec(-1);
    public static final FixedRankSpec GREATER = new FixedRankSpec(1);

    public abstract Ordering compare(InfinityBound first, InfinityBound second);

    public abstract int getSign();
}
