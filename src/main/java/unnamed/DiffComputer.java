/*
 * Builds per-position match tables for a diff between the old and new lists held by the
 * RouterHelper's target. The constructor makes sure the supplied segment list starts with a
 * segment at (0, 0) and ends with one at (oldSize, newSize). It then marks every position inside a
 * segment in both tables, and scans the gaps between segments to pair remaining old and new
 * positions whose contents match. popMatching removes one pending update from a deque and shifts
 * the stored positions of the updates after it.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class DiffComputer {

    public final ArrayList segments;
    public final RouterHelper sequences;
    /**
     * Indexed by old-list position, and newMatches by new-list position; each must be at least as
     * long as its list, and 0 marks an unmatched slot.
     */
    public final int[] oldMatches;
    public final int[] newMatches;
    public final boolean computeAll;
    public final int oldSize;
    public final int newSize;

    public DiffComputer(RouterHelper sequences, ArrayList matchedRanges, int[] oldMatches, int[] newMatches) {
        this.segments = matchedRanges;
        this.oldMatches = oldMatches;
        this.newMatches = newMatches;
        // Both tables are cleared first, because the gap scan below treats any nonzero entry as
        // already matched.
        Arrays.fill(oldMatches, 0);
        Arrays.fill(newMatches, 0);
        this.sequences = sequences;
        DiffLists lists = (DiffLists)sequences.target;
        this.oldSize = ((List)lists.oldList).size();
        this.newSize = ((List)lists.newList).size();
        this.computeAll = true;
        MatchSegment first = matchedRanges.isEmpty() ? null : ((MatchSegment)matchedRanges.get(0));
        // A zero-length segment at (0, 0) is added only when the list does not already start
        // there; zero-length segments mark no positions.
        if(first == null || first.oldStart != 0 || first.newStart != 0) {
            matchedRanges.add(0, new MatchSegment(0, 0, 0));
        }
        // This closing zero-length segment at (oldSize, newSize) lets the gap scan reach old and
        // new positions after the last real segment; the caller's list is changed in place and
        // keeps both added entries.
        matchedRanges.add(new MatchSegment(this.oldSize, this.newSize, 0));
        // Each entry holds the matching position shifted left by 4, with the flags in the low bits
        for(Object element: matchedRanges) {
            MatchSegment segment = (MatchSegment)element;
            for(int offset = 0; offset < segment.length; ++offset) {
                int oldPos = segment.oldStart + offset;
                int newPos = segment.newStart + offset;
                boolean same = sequences.areItemsTheSame(oldPos, newPos);
                // For example, an item pair that is the same at new position 3 stores 1 | 48 = 49;
                // when areItemsTheSame is false the flag is 2 instead of 1.
                int v = (same ? 1 : 2) | newPos << 4;
                oldMatches[oldPos] = v;
                newMatches[newPos] = (oldPos << 4) | (same ? 1 : 2);
            }
        }
        if(this.computeAll) {
            int oldPos = 0;
            for(Object element: matchedRanges) {
                MatchSegment segment = (MatchSegment)element;
                int segmentStart = segment.oldStart;
                // Each unmatched old position in the gap before this segment is checked against
                // the unmatched new positions, taking the new-list gaps in segment order and
                // stopping at the first pair for which areContentsTheSame holds.
                while(oldPos < segmentStart) {
                    if(oldMatches[oldPos] == 0) {
                        int newPos = 0;
                        search:
                        for(Object candidate: matchedRanges) {
                            MatchSegment other = (MatchSegment)candidate;
                            while(newPos < other.newStart) {
                                if(newMatches[newPos] == 0) {
                                    RouterHelper helper = this.sequences;
                                    if(helper.areContentsTheSame(oldPos, newPos)) {
                                        boolean same = helper.areItemsTheSame(oldPos, newPos);
                                        // Gap pairs use flag 8 or 4, which keeps them distinct in
                                        // the low bits from the 1 or 2 stored for positions inside
                                        // segments.
                                        int flag = same ? 8 : 4;
                                        oldMatches[oldPos] = flag | newPos << 4;
                                        newMatches[newPos] = (oldPos << 4) | flag;
                                        // Stops at the first hit, so each old position pairs with
                                        // at most one new position, and the now nonzero new slot
                                        // is skipped for later old positions.
                                        break search;
                                    }
                                }
                                ++newPos;
                            }
                            // Jumps past this segment's new range, whose positions were already
                            // marked.
                            newPos = other.length + other.newStart;
                        }
                    }
                    ++oldPos;
                }
                // Likewise skips the segment's old range before moving to the next gap.
                oldPos = segment.length + segmentStart;
            }
        }
    }


    /**
     * Returns and removes the first update at pos whose removal flag equals removalsCheck, or null
     * if there is none. Each update after it in iteration order has currentPosition lowered by one
     * for a removal or raised by one otherwise; when nothing matches, the iterator is already
     * exhausted and no position changes.
     */
    public static PendingUpdate popMatching(ArrayDeque stack, int pos, boolean removalsCheck) {
        PendingUpdate found;
        Iterator iterator = stack.iterator();
        while(true) {
            if(!iterator.hasNext()) {
                found = null;
                break;
            }
            Object object = iterator.next();
            if(((PendingUpdate)object).position == pos && ((PendingUpdate)object).removal == removalsCheck) {
                found = (PendingUpdate)object;
                iterator.remove();
                break;
            }
        }
        while(iterator.hasNext()) {
            PendingUpdate update = (PendingUpdate)iterator.next();
            if(removalsCheck) {
                --update.currentPosition;
            }
            else {
                ++update.currentPosition;
            }
        }
        return found;
    }
}
