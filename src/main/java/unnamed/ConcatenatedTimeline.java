/*
 * Joins several child timelines into one timeline by giving each child a block of consecutive
 * window and period indices. The constructor records where each child's block starts. Every index
 * lookup finds the owning child with a floor binary search over those starts, asks that child with
 * a local index, then shifts the answer back into global numbering. Period and window uids are
 * wrapped as pairs of the child's uid and the child's own uid, and uidToIndex maps the first part
 * back to the child. Moving between children follows the shuffle order when shuffle mode is on and
 * plain array order otherwise, skipping children that have no windows.
 */
package unnamed;

import androidx.media3.common.Timeline;

import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.source.ShuffleOrder;

import android.util.Pair;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

public final class ConcatenatedTimeline extends Timeline {
    public final int childCount;
    /**
     * Global index of each child's first period; a child with no periods shares its start with the
     * next child, so period counts 1, 0, 2 give starts 0, 1, 1.
     */
    public final int[] firstPeriodIndices;
    /**
     * Global index of each child's first window, built the same way as firstPeriodIndices and
     * searched by every window lookup.
     */
    public final int[] firstWindowIndices;
    public final int periodCount;
    /**
     * Orders children, not windows; its length is taken as childCount.
     */
    public final ShuffleOrder shuffleOrder;
    public final Timeline[] timelines;
    /**
     * Maps each child uid to its array index; if two children share a uid, the later index wins
     * because put overwrites the earlier entry.
     */
    public final HashMap uidToIndex;
    public final Object[] uids;
    public final int windowCount;
    public static final int FIRST_INDEX = 0;

    /**
     * Builds both child arrays from wrappers that must all be Identifiable, so timeline i and uid
     * i always come from the same wrapper.
     */
    public ConcatenatedTimeline(ArrayList timelineWrappers, ShuffleOrder shuffleOrder) {
        this(toTimelines(timelineWrappers), toUids(timelineWrappers), shuffleOrder);
    }

    /**
     * Collects each wrapper's getSession() result in list order; a wrapper that is not
     * Identifiable throws ClassCastException.
     */
    private static Timeline[] toTimelines(ArrayList timelineWrappers) {
        Timeline[] timelines = new Timeline[timelineWrappers.size()];
        int size = timelineWrappers.size();
        int index = 0;
        int position = 0;
        while (position < size) {
            Object wrapper = timelineWrappers.get(position);
            position++;
            timelines[index] = ((Identifiable) wrapper).getSession();
            index++;
        }
        return timelines;
    }

    /**
     * Collects each wrapper's getUid() in the same order as toTimelines, so the two arrays share
     * indices.
     */
    private static Object[] toUids(ArrayList timelineWrappers) {
        Object[] uids = new Object[timelineWrappers.size()];
        int size = timelineWrappers.size();
        int index = 0;
        int position = 0;
        while (position < size) {
            Object wrapper = timelineWrappers.get(position);
            position++;
            uids[index] = ((Identifiable) wrapper).getUid();
            index++;
        }
        return uids;
    }

    /**
     * Starts at the first child in shuffle or array order, walks forward past empty children, and
     * returns that child's first window plus its offset; returns -1 when there are no children or
     * every child reached is empty.
     */
    @Override // unnamed.Timeline2
    public final int getFirstWindowIndex(boolean shuffleModeEnabled) {
        int childIndex;
        if (this.childCount == 0) {
            return -1;
        }
        if (shuffleModeEnabled) {
            childIndex = this.shuffleOrder.getFirstIndex();
        } else {
            childIndex = 0;
        }
        while (this.timelines[childIndex].isEmpty()) {
            childIndex = getNextWindowIndex(childIndex, shuffleModeEnabled);
            if (childIndex == -1) {
                return -1;
            }
        }
        return this.timelines[childIndex].getFirstWindowIndex(shuffleModeEnabled) + this.firstWindowIndices[childIndex];
    }

    @Override // unnamed.Timeline2
    public final int getIndexOfPeriod(Object uid) {
        int childIndex;
        int periodIndexInChild;
        // Only Pair uids, as built by getUidOfPeriod or getPeriod, can match; anything else gives
        // -1.
        if (!(uid instanceof Pair)) {
            return -1;
        }
        Pair pair = (Pair) uid;
        Object first = pair.first;
        Object second = pair.second;
        Integer num = (Integer) this.uidToIndex.get(first);
        if (num == null) {
            childIndex = -1;
        } else {
            childIndex = num.intValue();
        }
        // Gives -1 when the child uid is unknown or the child does not know the inner uid;
        // otherwise the child's local index is shifted by that child's first period index.
        if (childIndex == -1 || (periodIndexInChild = this.timelines[childIndex].getIndexOfPeriod(second)) == -1) {
            return -1;
        }
        return this.firstPeriodIndices[childIndex] + periodIndexInChild;
    }

    /**
     * Mirror of getFirstWindowIndex: starts from the last child in shuffle or array order and
     * walks backward past empty children.
     */
    @Override // unnamed.Timeline2
    public final int getLastWindowIndex(boolean shuffleModeEnabled) {
        int childIndex;
        int count = this.childCount;
        if (count == 0) {
            return -1;
        }
        if (shuffleModeEnabled) {
            childIndex = this.shuffleOrder.getLastIndex();
        } else {
            childIndex = count - 1;
        }
        while (this.timelines[childIndex].isEmpty()) {
            childIndex = getPreviousWindowIndex(childIndex, shuffleModeEnabled);
            if (childIndex == -1) {
                return -1;
            }
        }
        return this.timelines[childIndex].getLastWindowIndex(shuffleModeEnabled) + this.firstWindowIndices[childIndex];
    }

    /**
     * Asks the child holding windowIndex first, then falls through to the next non-empty child's
     * first window, and wraps to the overall first window only in repeat mode 2.
     */
    @Override // unnamed.Timeline2
    public final int getNextWindowIndex(int windowIndex, int repeatMode, boolean shuffleModeEnabled) {
        int childRepeatMode;
        int[] windowIndices = this.firstWindowIndices;
        // Searching for windowIndex + 1 with an exclusive floor picks the last child whose first
        // window index is at most windowIndex, skipping empty children that share that offset:
        // window counts 2, 0, 3 give starts 0, 2, 2, so window 2 maps to child 2, local window 0.
        int childIndex = Util.binarySearchFloor(windowIndices, windowIndex + 1, false, false);
        int firstWindowIndexInChild = windowIndices[childIndex];
        Timeline timeline2 = this.timelines[childIndex];
        int windowIndexInChild = windowIndex - firstWindowIndexInChild;
        // Mode 2 is not passed down, so the child reports its own end with -1 instead of wrapping
        // inside itself, and the wrap happens across all children below; other modes go to the
        // child unchanged.
        if (repeatMode != 2) {
            childRepeatMode = repeatMode;
        } else {
            childRepeatMode = 0;
        }
        int nextInChild = timeline2.getNextWindowIndex(windowIndexInChild, childRepeatMode, shuffleModeEnabled);
        if (nextInChild != -1) {
            return firstWindowIndexInChild + nextInChild;
        }
        // Steps over children, not windows, through the boolean overload.
        int nextWindowIndex = getNextWindowIndex(childIndex, shuffleModeEnabled);
        while (nextWindowIndex != -1 && ((Timeline) this.timelines[nextWindowIndex]).isEmpty()) {
            nextWindowIndex = getNextWindowIndex(nextWindowIndex, shuffleModeEnabled);
        }
        if (nextWindowIndex != -1) {
            return ((Timeline) this.timelines[nextWindowIndex]).getFirstWindowIndex(shuffleModeEnabled) + windowIndices[nextWindowIndex];
        }
        // Reached only after the last child in the current order; repeat mode 2 starts over at the
        // first window, and other modes end with -1.
        if (repeatMode == 2) {
            return getFirstWindowIndex(shuffleModeEnabled);
        }
        return -1;
    }

    /**
     * Finds the child owning periodIndex the same way window lookups do, fills period2 through
     * that child, then shifts its window index into global numbering.
     */
    @Override // unnamed.Timeline2
    public final Timeline.Period getPeriod(int periodIndex, Timeline.Period period2, boolean setIds) {
        int childIndex = Util.binarySearchFloor(this.firstPeriodIndices, periodIndex + 1, false, false);
        int firstWindowIndexInChild = this.firstWindowIndices[childIndex];
        int firstPeriodIndexInChild = this.firstPeriodIndices[childIndex];
        ((Timeline) this.timelines[childIndex]).getPeriod(periodIndex - firstPeriodIndexInChild, period2, setIds);
        period2.windowIndex += firstWindowIndexInChild;
        // With setIds the child's period uid must be non-null; it is wrapped with the child uid so
        // getIndexOfPeriod and getPeriodByUid can route it back to this child.
        if (setIds) {
            Object childUid = this.uids[childIndex];
            Object periodUid = period2.uid;
            Objects.requireNonNull(periodUid);
            period2.uid = Pair.create(childUid, periodUid);
        }
        return period2;
    }

    /**
     * Expects uid to be a Pair whose first element is a uid given to the constructor; the child
     * resolves the second element.
     */
    @Override // unnamed.Timeline2
    public final Timeline.Period getPeriodByUid(Object uid, Timeline.Period period2) {
        int childIndex;
        Pair pair = (Pair) uid;
        Object first = pair.first;
        Object second = pair.second;
        Integer num = (Integer) this.uidToIndex.get(first);
        if (num == null) {
            childIndex = -1;
        } else {
            childIndex = num.intValue();
        }
        int firstWindowIndexInChild = this.firstWindowIndices[childIndex];
        ((Timeline) this.timelines[childIndex]).getPeriodByUid(second, period2);
        period2.windowIndex += firstWindowIndexInChild;
        // The caller's pair is stored as is, so the period keeps the combined uid it was looked up
        // with.
        period2.uid = uid;
        return period2;
    }

    @Override // unnamed.Timeline2
    public final int getPeriodCount() {
        return this.periodCount;
    }

    /**
     * Mirror of the next-window search: asks the child first, then the previous non-empty child's
     * last window, and wraps to the overall last window only in repeat mode 2.
     */
    @Override // unnamed.Timeline2
    public final int getPreviousWindowIndex(int windowIndex, int repeatMode, boolean shuffleModeEnabled) {
        int childRepeatMode;
        int[] windowIndices = this.firstWindowIndices;
        int childIndex = Util.binarySearchFloor(windowIndices, windowIndex + 1, false, false);
        int firstWindowIndexInChild = windowIndices[childIndex];
        Timeline timeline2 = this.timelines[childIndex];
        int windowIndexInChild = windowIndex - firstWindowIndexInChild;
        if (repeatMode != 2) {
            childRepeatMode = repeatMode;
        } else {
            childRepeatMode = 0;
        }
        int previousInChild = timeline2.getPreviousWindowIndex(windowIndexInChild, childRepeatMode, shuffleModeEnabled);
        if (previousInChild != -1) {
            return firstWindowIndexInChild + previousInChild;
        }
        int previousWindowIndex = getPreviousWindowIndex(childIndex, shuffleModeEnabled);
        while (previousWindowIndex != -1 && ((Timeline) this.timelines[previousWindowIndex]).isEmpty()) {
            previousWindowIndex = getPreviousWindowIndex(previousWindowIndex, shuffleModeEnabled);
        }
        if (previousWindowIndex != -1) {
            return ((Timeline) this.timelines[previousWindowIndex]).getLastWindowIndex(shuffleModeEnabled) + windowIndices[previousWindowIndex];
        }
        if (repeatMode == 2) {
            return getLastWindowIndex(shuffleModeEnabled);
        }
        return -1;
    }

    /**
     * Wraps the child's period uid as Pair(child uid, period uid), the form getIndexOfPeriod
     * expects.
     */
    @Override // unnamed.Timeline2
    public final Object getUidOfPeriod(int periodIndex) {
        int childIndex = Util.binarySearchFloor(this.firstPeriodIndices, periodIndex + 1, false, false);
        int firstPeriodIndexInChild = this.firstPeriodIndices[childIndex];
        Object childPeriodUid = ((Timeline) this.timelines[childIndex]).getUidOfPeriod(periodIndex - firstPeriodIndexInChild);
        return Pair.create(this.uids[childIndex], childPeriodUid);
    }

    /**
     * Fills timelineWindow through the owning child, then rewrites its uid and moves its period
     * range into global period numbering.
     */
    @Override // unnamed.Timeline2
    public final Timeline.Window getWindow(int windowIndex, Timeline.Window timelineWindow, long positionProjectionUs) {
        int childIndex = Util.binarySearchFloor(this.firstWindowIndices, windowIndex + 1, false, false);
        int firstWindowIndexInChild = this.firstWindowIndices[childIndex];
        int firstPeriodIndexInChild = this.firstPeriodIndices[childIndex];
        ((Timeline) this.timelines[childIndex]).getWindow(windowIndex - firstWindowIndexInChild, timelineWindow, positionProjectionUs);
        Object childUid = this.uids[childIndex];
        Object placeholderUid = Timeline.Window.SINGLE_WINDOW_UID;
        Object windowUid = timelineWindow.uid;
        // Identity check: a child window carrying the shared single-window uid is identified by
        // the child uid alone, and any other window uid is paired with the child uid.
        if (placeholderUid != windowUid) {
            childUid = Pair.create(childUid, windowUid);
        }
        timelineWindow.uid = childUid;
        // A child whose periods start at global index 5 and that reports periods 0 to 1 yields
        // periods 5 to 6.
        timelineWindow.firstPeriodIndex += firstPeriodIndexInChild;
        timelineWindow.lastPeriodIndex += firstPeriodIndexInChild;
        return timelineWindow;
    }

    @Override // unnamed.Timeline2
    public final int getWindowCount() {
        return this.windowCount;
    }

    /**
     * Keeps the given arrays and shuffle order and precomputes the start offsets; timelines and
     * uids must have the same length and order.
     */
    public ConcatenatedTimeline(Timeline[] timelines, Object[] uids, ShuffleOrder shuffleOrder) {
        this.shuffleOrder = shuffleOrder;
        // Child navigation is bounded by the shuffle order's length, while the offsets below are
        // built for every entry of timelines.
        this.childCount = shuffleOrder.getLength();
        int length = timelines.length;
        this.timelines = timelines;
        this.firstPeriodIndices = new int[length];
        this.firstWindowIndices = new int[length];
        this.uids = uids;
        this.uidToIndex = new HashMap();
        int length2 = timelines.length;
        int windowOffset = 0;
        int periodOffset = 0;
        // Running sums: each child's start is the total count of all children before it, and the
        // final sums become windowCount and periodCount.
        for (int index = 0; index < length2; index++) {
            this.timelines[index] = timelines[index];
            this.firstWindowIndices[index] = windowOffset;
            this.firstPeriodIndices[index] = periodOffset;
            windowOffset += this.timelines[index].getWindowCount();
            periodOffset += this.timelines[index].getPeriodCount();
            this.uidToIndex.put(uids[index], Integer.valueOf(index));
        }
        this.windowCount = windowOffset;
        this.periodCount = periodOffset;
    }

    /**
     * Child-level step: in shuffle mode it defers to the shuffle order, otherwise it moves to
     * childIndex + 1 and returns -1 past the last child.
     */
    public final int getNextWindowIndex(int childIndex, boolean shuffleModeEnabled) {
        if (shuffleModeEnabled) {
            return this.shuffleOrder.getNextIndex(childIndex);
        }
        int nextIndex = childIndex + 1;
        if (nextIndex < this.childCount) {
            return nextIndex;
        }
        return -1;
    }

    /**
     * Child-level step back: uses the shuffle order in shuffle mode, otherwise moves to childIndex
     * - 1 and returns -1 before the first child.
     */
    public final int getPreviousWindowIndex(int childIndex, boolean shuffleModeEnabled) {
        if (shuffleModeEnabled) {
            return this.shuffleOrder.getPreviousIndex(childIndex);
        }
        int previousIndex = childIndex - 1;
        if (previousIndex >= 0) {
            return previousIndex;
        }
        return -1;
    }
}
