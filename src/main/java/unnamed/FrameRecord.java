/*
 * A plain data holder with no behaviour: public mutable counters, timestamps, a transform, tiles,
 * two timestamp buffers, flags and state.
 */
package unnamed;

public final class FrameRecord {

    public int count;

    public int index;

    public long lastUpdate;

    public long endTime;

    public long startTime;

    public long duration;

    public Format2 transform;

    public int type;

    public Tile tiles[];

    public int flags;

    public TimestampBuffer primaryBuffer;

    public TimestampBuffer secondaryBuffer;

    public boolean dirty;

    public int state;
}
