/*
 * Stores face rectangles per keyframe, sorted by time, and answers for any time with one rectangle
 * per tracked id. For each id it finds the keyframes just before and after the time. It blends
 * their boxes when both are near, and otherwise takes the one within 50 ms. The result is mirrored
 * horizontally if asked and rotated by a multiple of 90 degrees, all in 0..1 coordinates. The
 * constructor copies the keyframe times into an array for binary search, so the list must not be
 * reordered or resized afterwards.
 */
package unnamed;

import android.graphics.RectF;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.ranges.RangesKt;

public final class FaceRectTrack {
    public final List<FrameResult> keyframes;
    public final boolean mirrored;
    public final int rotationDegrees;
    public final long startTime;
    public final Set<Integer> trackIds;
    /**
     * Parallel to keyframes: timestamps[i] equals keyframes.get(i).timeUs, which lets a search
     * index select the matching frame.
     */
    public final long[] timestamps;

    /**
     * The keyframes must be sorted by ascending timeUs, because interpolateRects
     * binary-searches the copied timestamps. A null list gives an empty array.
     */
    public FaceRectTrack(Set<Integer> trackIds, ArrayList<FrameResult> keyframes, long startTime, int rotationDegrees, boolean mirrored) {
        this.trackIds = trackIds;
        this.keyframes = keyframes;
        this.startTime = startTime;
        this.rotationDegrees = rotationDegrees;
        this.mirrored = mirrored;
        long[] frameTimestamps;
        if (keyframes != null) {
            // Sized from the keyframe count so the list does not grow while filling.
            ArrayList<Long> values = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(keyframes, 10));
            int size = keyframes.size();
            int i = 0;
            while (i < size) {
                FrameResult frameResult = keyframes.get(i);
                i++;
                values.add(Long.valueOf(frameResult.timeUs));
            }
            frameTimestamps = ListUtils.toLongArray(values);
        } else {
            frameTimestamps = new long[0];
        }
        this.timestamps = frameTimestamps;
    }

    public final Map<Integer, RectF> interpolateRects(long timeUs) {
        List<FrameResult> list = this.keyframes;
        if (list == null) {
            return MapFactory.emptyMap();
        }
        // With startTime 1,000,000 µs, a timeUs of 1,050,001 or later returns an empty map. An
        // empty keyframe list does the same.
        if (!(!list.isEmpty()) || timeUs > this.startTime + 50000) {
            return MapFactory.emptyMap();
        }
        long[] frameTimestamps = this.timestamps;
        // If several keyframes share the same timeUs, any one of their indexes may be returned.
        int binarySearch = Arrays.binarySearch(frameTimestamps, 0, frameTimestamps.length, timeUs);
        // A miss gives the insertion point. For timestamps {0, 100000} and timeUs = 40000, next is the
        // frame at 100000 and previous is the frame at 0. An index of size or -1 gives a null
        // frame.
        if (binarySearch < 0) {
            binarySearch = -binarySearch - 1;
        }
        // A time after the last keyframe gives index size, so next is null and previous is the
        // last frame.
        FrameResult next = (FrameResult) ListUtils.getOrNull(binarySearch, list);
        int previousIndex = binarySearch - 1;
        // On an exact hit, previous and next are the same frame. The blend below is then skipped
        // because its times are equal, and the previous-frame branch takes the box at a distance
        // of 0.
        if (next != null && next.timeUs == timeUs) {
            previousIndex = binarySearch;
        }
        FrameResult previous = (FrameResult) ListUtils.getOrNull(previousIndex, list);
        HashMap<Integer, RectF> hashMap = new HashMap<>();
        for (Integer trackId : this.trackIds) {
            int intValue = trackId.intValue();
            // Frames more than 250 ms away are not used for this track.
            CropBounds previousCrop = null;
            if (previous != null && timeUs - previous.timeUs <= 250000) {
                ArrayList regions = previous.faces;
                int size = regions.size();
                for (int i = 0; i < size; i++) {
                    CropBounds crop = (CropBounds) regions.get(i);
                    // The first crop carrying this track id wins, so any later duplicates in the
                    // same frame are ignored.
                    if (crop.track == intValue) {
                        previousCrop = crop;
                        break;
                    }
                }
            }
            CropBounds nextCrop = null;
            if (next != null && next.timeUs - timeUs <= 250000) {
                ArrayList regions = next.faces;
                int size = regions.size();
                for (int i = 0; i < size; i++) {
                    CropBounds crop = (CropBounds) regions.get(i);
                    if (crop.track == intValue) {
                        nextCrop = crop;
                        break;
                    }
                }
            }
            RectF rectF;
            // Interpolates only between two distinct frames. The fraction is clamped to 0..1, so timeUs
            // = 40000 between 0 and 100000 gives 0.4.
            if (previousCrop != null && nextCrop != null && next.timeUs > previous.timeUs) {
                RectF previousBounds = previousCrop.box;
                RectF nextBounds = nextCrop.box;
                float fraction = RangesKt.coerceIn((float) (timeUs - previous.timeUs) / (next.timeUs - previous.timeUs), 0.0f, 1.0f);
                // Each edge comes from GlHelper.lerp applied to the two boxes' matching edges and
                // the clamped fraction.
                rectF = new RectF(GlHelper.lerp(nextBounds.left, previousBounds.left, fraction, previousBounds.left), GlHelper.lerp(nextBounds.top, previousBounds.top, fraction, previousBounds.top), GlHelper.lerp(nextBounds.right, previousBounds.right, fraction, previousBounds.right), GlHelper.lerp(nextBounds.bottom, previousBounds.bottom, fraction, previousBounds.bottom));
            } else if (previousCrop != null && timeUs - previous.timeUs <= 50000) {
                rectF = previousCrop.box;
            } else if (nextCrop != null && next.timeUs - timeUs <= 50000) {
                rectF = nextCrop.box;
            } else {
                rectF = null;
            }
            // A track with no box is absent from the map rather than mapped to null.
            if (rectF != null) {
                float left = rectF.left;
                float right = rectF.right;
                // Reflects about x = 0.5 and swaps the edges so left stays below right. For
                // example, 0.1..0.3 becomes 0.7..0.9.
                if (this.mirrored) {
                    float mirroredLeft = 1.0f - right;
                    right = 1.0f - left;
                    left = mirroredLeft;
                }
                float top = rectF.top;
                float bottom = rectF.bottom;
                // Brings any angle, including negatives, into 0..359. For -90, (-90 % 360) + 360 =
                // 270, and 270 % 360 = 270. For 450 the result is 90.
                int i3 = (this.rotationDegrees % 360) + 360;
                int i4 = i3 % 360;
                // For 90 degrees the box (0.1, 0.2, 0.3, 0.4) becomes (0.6, 0.1, 0.8, 0.3). A
                // value of 180 flips both axes. Any angle that is not 90, 180 or 270, such as 0 or
                // 45, leaves the box unrotated. Every stored value is a new RectF, so callers
                // never share a keyframe's box.
                hashMap.put(Integer.valueOf(intValue), i4 != 90 ? i4 != 180 ? i4 != 270 ? new RectF(left, top, right, bottom) : new RectF(top, 1.0f - right, bottom, 1.0f - left) : new RectF(1.0f - right, 1.0f - bottom, 1.0f - left, 1.0f - top) : new RectF(1.0f - bottom, left, 1.0f - top, right));
            }
        }
        // A new HashMap is built on each call, so the caller may change it freely.
        return hashMap;
    }
}
