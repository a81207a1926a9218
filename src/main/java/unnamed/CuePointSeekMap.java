/*
 * Answers seek queries from cue points grouped by index in a SparseArray, using one default group
 * for the time-only query. The constructor turns the default group's cue points into parallel
 * arrays of byte sizes, offsets, durations and times for a CueIndex. The two-argument
 * getSeekPoints binary-searches a group's list directly, falling back to the default group, and
 * both queries return a START pair when no cue points are found.
 */
package unnamed;

import android.util.SparseArray;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class CuePointSeekMap implements SeekMap {
    /**
     * Maps a group index to a List of CuePoint, which must already be sorted in CuePoint's
     * compareTo order for the binary search below.
     */
    public final SparseArray cuePointsByPeriod;
    public final long durationUs;
    public final int defaultGroupIndex;
    public final CueIndex cueIndex;

    public CuePointSeekMap(SparseArray cuePointsByPeriod, long durationUs, int defaultGroupIndex, long locationInFile, long cuesLength) {
        this.cuePointsByPeriod = cuePointsByPeriod;
        this.durationUs = durationUs;
        this.defaultGroupIndex = defaultGroupIndex;
        List defaultGroupCuePoints = (List)cuePointsByPeriod.get(defaultGroupIndex);
        CueIndex seekIndex;
        if (defaultGroupCuePoints != null && !defaultGroupCuePoints.isEmpty()) {
            int cuePointCount = defaultGroupCuePoints.size();
            int[] sizes = new int[cuePointCount];
            long[] offsets = new long[cuePointCount];
            long[] durationsUs = new long[cuePointCount];
            long[] timesUs = new long[cuePointCount];

            int i;
            for(i = 0; i < cuePointCount; ++i) {
                CuePoint cuePoint = (CuePoint)defaultGroupCuePoints.get(i);
                timesUs[i] = cuePoint.timeUs;
                offsets[i] = cuePoint.offset;
            }

            // Each size and duration is the gap to the next cue point; the last entry is filled
            // separately because it has no successor.
            for(i = 0; i < cuePointCount - 1; ++i) {
                sizes[i] = (int)(offsets[i + 1] - offsets[i]);
                durationsUs[i] = timesUs[i + 1] - timesUs[i];
            }

            int lastCueIndex;
            // Walks back past cue points at or beyond the total duration, stopping at index 0.
            // Example: times 0, 1000, 2000 with durationUs 1500 stop at index 1.
            for(lastCueIndex = cuePointCount - 1; lastCueIndex > 0 && timesUs[lastCueIndex] >= durationUs; --lastCueIndex) {
            }
            // The last kept cue point runs to the end of the region given by locationInFile plus
            // cuesLength, and its duration to durationUs. Example: offset 300, location 900,
            // length 100 gives 700 bytes.
            sizes[lastCueIndex] = (int)(locationInFile + cuesLength - offsets[lastCueIndex]);
            durationsUs[lastCueIndex] = durationUs - timesUs[lastCueIndex];
            if (lastCueIndex < cuePointCount - 1) {
                AppLog.logWarning("Discarding trailing cue points with timestamps greater than total duration.");
                // All four arrays are cut to the same length so they stay parallel.
                sizes = Arrays.copyOf(sizes, lastCueIndex + 1);
                offsets = Arrays.copyOf(offsets, lastCueIndex + 1);
                durationsUs = Arrays.copyOf(durationsUs, lastCueIndex + 1);
                timesUs = Arrays.copyOf(timesUs, lastCueIndex + 1);
            }

            seekIndex = new CueIndex(sizes, offsets, durationsUs, timesUs);
        } else {
            seekIndex = null;
        }

        this.cueIndex = seekIndex;
    }

    @Override
    public SeekPoints getSeekPoints(int groupIndex, long timeUs) {
        List cuePoints = (List)this.cuePointsByPeriod.get(groupIndex);
        if (cuePoints == null || cuePoints.isEmpty()) {
            // A missing or empty group borrows the default group's cue points.
            if (groupIndex != this.defaultGroupIndex) {
                cuePoints = (List)this.cuePointsByPeriod.get(this.defaultGroupIndex);
            }
        }

        if (cuePoints != null && !cuePoints.isEmpty()) {
            // A probe carrying only the time; the -1 fields never affect the match if compareTo
            // orders by time.
            CuePoint targetPoint = new CuePoint(timeUs, -1L, -1L);
            int cueIndex = Collections.binarySearch(cuePoints, targetPoint);
            int floorIndex;
            if (cueIndex >= 0) {
                // walk back to the first of several equal entries
                for(floorIndex = cueIndex - 1; floorIndex >= 0 && ((Comparable)cuePoints.get(floorIndex)).compareTo(targetPoint) == 0; --floorIndex) {
                    cueIndex = floorIndex;
                }
            } else {
                // binarySearch returns -(insertion) - 1 on a miss, so this yields insertion - 1,
                // the last point before timeUs. Example: times 0, 1000, 2000 and 1500 give -3,
                // then index 1. A time before every point gives -1.
                cueIndex = -(cueIndex + 2);
            }

            if (cueIndex != -1) {
                CuePoint floorCuePoint = (CuePoint)cuePoints.get(cueIndex);
                SeekPoint floorSeekPoint = new SeekPoint(floorCuePoint.timeUs, floorCuePoint.offset);
                // A ceiling is added only when the floor lies strictly before timeUs and a later
                // point exists; an exact match or the last point returns the floor twice.
                if (floorCuePoint.timeUs < timeUs && cueIndex < cuePoints.size() - 1) {
                    floorIndex = cueIndex + 1;
                    CuePoint ceilingCuePoint = (CuePoint)cuePoints.get(floorIndex);
                    SeekPoint ceilingSeekPoint = new SeekPoint(ceilingCuePoint.timeUs, ceilingCuePoint.offset);
                    return new SeekPoints(floorSeekPoint, ceilingSeekPoint);
                } else {
                    return new SeekPoints(floorSeekPoint, floorSeekPoint);
                }
            } else {
                // timeUs precedes every cue point, so the first point serves as both ends.
                CuePoint firstCuePoint = (CuePoint)cuePoints.get(0);
                SeekPoint firstSeekPoint = new SeekPoint(firstCuePoint.timeUs, firstCuePoint.offset);
                return new SeekPoints(firstSeekPoint, firstSeekPoint);
            }
        } else {
            return new SeekPoints(SeekPoint.START, SeekPoint.START);
        }
    }

    @Override
    public SeekPoints getSeekPoints(long timeUs) {
        // Uses only the default group, through the index built in the constructor.
        return this.cueIndex != null ? this.cueIndex.getSeekPoints(timeUs) : new SeekPoints(SeekPoint.START, SeekPoint.START);
    }

    @Override
    public boolean isSeekable() {
        // Matches exactly when the constructor built a cueIndex, as both test the same default
        // group.
        List defaultGroupCuePoints = (List)this.cuePointsByPeriod.get(this.defaultGroupIndex);
        return defaultGroupCuePoints != null && !defaultGroupCuePoints.isEmpty();
    }

    @Override
    public long getDurationUs() {
        return this.durationUs;
    }
}
