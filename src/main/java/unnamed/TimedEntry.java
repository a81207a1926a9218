/*
 * A FileBase that adds final sequence, durationMs and tag fields to its type and value, all set
 * once in the constructor.
 */
package unnamed;

public final class TimedEntry extends FileBase {
    public final int sequence;
    public final long durationMs;
    public final String tag;

    public TimedEntry(int type, int sequence, long durationMs, String value, String tag) {
        super(type, value);
        this.sequence = sequence;
        this.durationMs = durationMs;
        this.tag = tag;
    }
}
