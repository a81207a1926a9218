/*
 * Holds an untyped growable item list with a capacity value that starts at 5, plus first and last
 * timestamps that both start at 0.
 */
package unnamed;

import java.util.ArrayList;

public final class TrackingBuffer {
    public final ArrayList items = new ArrayList();
    public int capacity = 5;
    public long firstTimestamp;
    public long lastTimestamp;

    public TrackingBuffer() {
        firstTimestamp = 0L;
        lastTimestamp = 0L;
    }
}
