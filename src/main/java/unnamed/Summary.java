/*
 * Immutable aggregate of a sum, a maximum and an any-flag; merge combines two.
 */
package unnamed;

public final class Summary {
    public final long sum;
    public final long max;
    public final boolean any;

    public Summary(long sum, long max, boolean any) {
        this.sum = sum;
        this.max = max;
        this.any = any;
    }

    public final Summary merge(Summary other) {
        // Merging max 5, any false with max 2, any true gives max 5, any true; the sums go through
        // LongMath.plus.
        return new Summary(LongMath.plus(this.sum, other.sum), Math.max(this.max, other.max), this.any || other.any);
    }
}
