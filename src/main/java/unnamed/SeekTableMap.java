/*
 * Seek index for one stream, where entry i pairs a time unit timeIndices[i] with a byte position
 * offsets[i]. getSeekPoints turns a time in microseconds into the neighbouring entries. The
 * constructor derives the unit duration and the identifier values from the CodecFormat and sizes
 * both arrays at 512.
 */
package unnamed;

import androidx.media3.common.util.Util;

import java.math.RoundingMode;
import java.util.Arrays;

public final class SeekTableMap {
    public final CodecFormat format;
    public final SampleStream2 output;
    public final long frameDurationUs;
    public long lastPosition;
    public final boolean isVariableBitrate;
    public int timescale;
    public int[] timeIndices;
    public long[] offsets;
    public int entryCount;
    public int bufferedCount;
    public int bufferSize;
    public int cursor;
    public final int fourcc;
    public final int sampleRate;
    public int lastSeekIndex;

    public final SeekPoint getSeekPoint(int index) {
        // Divides before multiplying: with frameDurationUs 40000000 and timescale 1000, one unit
        // is 40000 µs, so a stored 25 becomes 1000000 µs.
        long timeUs = (long) this.frameDurationUs / this.timescale * this.timeIndices[index];
        long position = this.offsets[index];
        return new SeekPoint(timeUs, position);
    }

    public final SeekPoints getSeekPoints(long timeUs) {
        int idx = this.entryCount;
        if (idx == 0) {
            // With no entries, both points are at time 0 and lastPosition, which stays -1 until it
            // is set.
            SeekPoint seekPoint = new SeekPoint(0L, this.lastPosition);
            return new SeekPoints(seekPoint, seekPoint);
        } else {
            int target = (int) (timeUs / ((long) this.frameDurationUs / this.timescale));
            // Only the first entryCount values are searched, leaving out the unused zeros at the
            // end of the array; the result is the last entry at or below target, or 0 when every
            // entry is above it.
            idx = Util.binarySearchFloor(Arrays.copyOf(this.timeIndices, this.entryCount), target, true, true);
            if (this.timeIndices[idx] == target) {
                SeekPoint seekPoint2 = getSeekPoint(idx);
                return new SeekPoints(seekPoint2, seekPoint2);
            } else {
                SeekPoint result0 = getSeekPoint(idx);
                if (idx + 1 < this.entryCount) {
                    // With indices [0, 10, 20] at 40000 µs each, 600000 µs gives target 15 and
                    // floor index 1, so the points are at 400000 and 800000 µs.
                    return new SeekPoints(result0, getSeekPoint(idx + 1));
                } else {
                    return new SeekPoints(result0, result0);
                }
            }
        }
    }

    public SeekTableMap(int streamIndex, CodecFormat format, SampleStream2 sampleStream2, boolean variableBitrate) {
        int i = format.length;
        this.format = format;
        this.isVariableBitrate = variableBitrate;
        int n2 = format.getTrackType();
        Preconditions2.checkArgument(n2 == 1 || n2 == 2);
        int prefix = n2 == 2 ? 1667497984 : 1651965952;
        // Two ASCII digits of the stream index, low digit in the high byte.
        int streamId = (streamIndex % 10 + 48) << 8 | (streamIndex / 10 + 48);
        this.fourcc = prefix | streamId;
        long j = format.scale * 1000000L;
        long j3 = format.rate;
        String tag = Util.DEVICE_DEBUG_INFO;
        // length × scale × 1000000 / rate, rounded down: length 1000, scale 1 and rate 25 give
        // 40000000.
        this.frameDurationUs = Util.scaleLargeValue(i, j, j3, RoundingMode.DOWN);
        this.output = sampleStream2;
        this.sampleRate = n2 == 2 ? streamId | 0x62640000 : -1;
        this.lastPosition = -1L;
        this.offsets = new long[512];
        this.timeIndices = new int[512];
        this.timescale = i;
    }
}
