/*
 * Immutable holder of six nullable Long values copied from a LongSextetBuilder.
 */
package unnamed;

public final class LongSextet {
    public final Long first;
    public final Long second;
    public final Long third;
    public final Long fourth;
    public final Long fifth;
    public final Long sixth;

    public LongSextet(LongSextetBuilder builder) {
        // Each builder field is cast to Long. Null passes through, and a non-Long value throws
        // ClassCastException.
        this.first = (Long) builder.first;
        this.second = (Long) builder.second;
        this.third = (Long) builder.third;
        this.fourth = (Long) builder.fourth;
        this.fifth = (Long) builder.fifth;
        this.sixth = (Long) builder.sixth;
    }
}
