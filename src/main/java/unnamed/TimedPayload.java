/*
 * Pairs an ItemState payload with a timestamp in milliseconds on a Task2.
 */
package unnamed;

public final class TimedPayload extends Task2 {
    public ItemState payload;
    public long timestampMillis;
}
