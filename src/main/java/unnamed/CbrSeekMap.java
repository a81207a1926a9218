/*
 * Maps playback time to byte offsets and back for a stream of fixed-size frames at a constant
 * bitrate. The constructor derives data size and duration from the input length, and getSeekPoints
 * inverts that, snapping to frame boundaries.
 */
package unnamed;

public class CbrSeekMap implements TimeBase {
    public final boolean allowSeekWhenLengthUnknown;
    public final boolean seekable;
    public final long inputLength;
    public final long firstFramePosition;
    public final int frameSize;
    public final int bitrate;
    public final long dataSize;
    public final long durationUs;

    public CbrSeekMap(long j, long j2, int i, int i2, boolean z, boolean z2) {
        this.inputLength = j;
        this.firstFramePosition = j2;
        // A frame size of -1 becomes 1, so offsets are then rounded to single bytes.
        this.frameSize = i2 == -1 ? 1 : i2;
        this.bitrate = i;
        this.allowSeekWhenLengthUnknown = z;
        this.seekable = z2;
        if (j == -1) {
            this.dataSize = -1;
            this.durationUs = -9223372036854775807L;
            return;
        }
        long j3 = j - j2;
        this.dataSize = j3;
        // Bytes times eight million over bits per second gives microseconds: 1,000,000 bytes at
        // 128,000 gives 62,500,000 µs. A bitrate of zero throws ArithmeticException.
        this.durationUs = Math.max(0, j3) * 8000000 / ((long) i);
    }

    @Override
    public long getDurationUs() {
        return this.durationUs;
    }

    @Override
    public final boolean isChunkIndex() {
        return this.dataSize != -1 || this.allowSeekWhenLengthUnknown;
    }

    @Override
    public final boolean isSeekable() {
        return this.seekable;
    }

    @Override
    public SeekPoints getSeekPoints(long j) {
        long j2 = this.dataSize;
        long j3 = this.firstFramePosition;
        // With unknown length and seeking not allowed, every time maps to the first frame at time
        // 0.
        if (j2 == -1 && !this.allowSeekWhenLengthUnknown) {
            SeekPoint seekPoint = new SeekPoint(0, j3);
            return new SeekPoints(seekPoint, seekPoint);
        }
        long j4 = (j * ((long) this.bitrate)) / 8000000;
        long j5 = this.frameSize;
        long j6 = (j4 / j5) * j5;
        if (this.dataSize != -1) {
            j6 = Math.min(j6, j2 - j5);
        }
        long j7 = j3 + Math.max(j6, 0);
        long max = (Math.max(0, j7 - j3) * 8000000) / ((long) this.bitrate);
        SeekPoint seekPoint2 = new SeekPoint(max, j7);
        // When the snapped frame starts before the requested time and the next frame lies inside
        // the input, both are offered. At 128,000 bit/s, with 418-byte frames and the first frame
        // at 0, asking for 1,000,000 µs snaps to byte 15884 (992,750 µs) and also offers byte
        // 16302 (1,018,875 µs).
        if (this.dataSize != -1 && max < j) {
            long j8 = this.frameSize + j7;
            if (j8 < this.inputLength) {
                long max2 = (Math.max(0, j8 - j3) * 8000000) / ((long) this.bitrate);
                SeekPoint seekPoint3 = new SeekPoint(max2, j8);
                return new SeekPoints(seekPoint2, seekPoint3);
            }
        }
        return new SeekPoints(seekPoint2, seekPoint2);
    }
}
