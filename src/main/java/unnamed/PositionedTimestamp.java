/*
 * Immutable pair of an int index and a long timestamp.
 */
package unnamed;

public final class PositionedTimestamp {
    public final int index;
    public final long timestamp;

    public PositionedTimestamp(int index, long timestamp) {
        this.index = index;
        this.timestamp = timestamp;
    }

}
