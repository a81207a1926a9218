/*
 * Immutable record that adds a channel count, a bit depth and a millisecond timestamp to the id
 * and name held by FileBase.
 */
package unnamed;

public final class TimedRecord extends FileBase {
    public final int bitDepth;
    public final int channelCount;
    public final long timestampMillis;

    /**
     * The constructor takes the channel count before the bit depth.
     */
    public TimedRecord(int id, int channelCount, int bitDepth, long timestampMillis, String name) {
        super(id, name);
        this.channelCount = channelCount;
        this.bitDepth = bitDepth;
        this.timestampMillis = timestampMillis;
    }
}
