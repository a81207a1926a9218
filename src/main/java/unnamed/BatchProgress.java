/*
 * Mutable holder for a count, a total and a float progress value.
 */
package unnamed;

public final class BatchProgress {
    public int count;
    public int total;
    public float progress;
}
