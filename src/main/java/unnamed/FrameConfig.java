/*
 * An immutable snapshot of a mutable FrameRecord. The constructor copies each record field into a
 * final field, and copy builds a fresh FrameRecord from the snapshot, so a record can be captured
 * and later restored. Several fields are renamed on the way, so each assignment in the constructor
 * must stay paired with its inverse in copy.
 */
package unnamed;

public final class FrameConfig {
    public final long duration;
    public final long endTime;
    public final boolean enabled;
    public final int flags;
    public final int height;
    public final int index;
    public final int level;
    public final qi5 leftBound;
    public final long offset;
    public final Format2 mode;
    public final qi5 rightBound;
    public final long startTime;
    public final TrackInfo[] tracks;
    public final int width;

    public FrameConfig(FrameRecord frameRecord) {
        this.width = frameRecord.width;
        this.height = frameRecord.height;
        this.startTime = frameRecord.startTime;
        this.endTime = frameRecord.endTime;
        this.duration = frameRecord.duration;
        // offset holds lastUpdate. The renamed pairs that follow (transform/mode, tiles/tracks,
        // count/index, primaryBuffer/leftBound, secondaryBuffer/rightBound, dirty/enabled,
        // index/level) must match the ones in copy.
        this.offset = frameRecord.lastUpdate;
        Format2 format = frameRecord.transform;
        // getClass on a null transform throws NullPointerException, so a record without a
        // transform is rejected here.
        format.getClass();
        this.mode = format;
        this.flags = frameRecord.flags;
        // Only the array reference is stored, so the snapshot and the record share one tracks
        // array, and later writes to its elements show in both.
        this.tracks = frameRecord.tiles;
        this.index = frameRecord.count;
        this.leftBound = frameRecord.primaryBuffer;
        this.rightBound = frameRecord.secondaryBuffer;
        this.enabled = frameRecord.dirty;
        this.level = frameRecord.index;
    }

    public final FrameRecord copy() {
        FrameRecord frameRecord = new FrameRecord();
        frameRecord.width = this.width;
        frameRecord.height = this.height;
        frameRecord.startTime = this.startTime;
        frameRecord.endTime = this.endTime;
        frameRecord.duration = this.duration;
        frameRecord.lastUpdate = this.offset;
        frameRecord.transform = this.mode;
        frameRecord.flags = this.flags;
        frameRecord.tiles = this.tracks;
        frameRecord.count = this.index;
        frameRecord.primaryBuffer = this.leftBound;
        frameRecord.secondaryBuffer = this.rightBound;
        frameRecord.dirty = this.enabled;
        frameRecord.index = this.level;
        return frameRecord;
    }
}
