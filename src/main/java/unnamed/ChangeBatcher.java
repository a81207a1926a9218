/*
 * Collects edits and writes them into the builder's OpBuffer as ops. For each op, begin() is
 * called and the op's int arguments are then written into data at size minus the start of the top
 * frame. Removals that share a start index merge into one pending range. Pending inserts are
 * written as a single InsertOp carrying all their values, and pendingCount becomes the argument of
 * one RepeatOp. flushRemovals runs flushPending before writing its own op, so pending repeats and
 * inserts land in the buffer ahead of the removal. seekTo only emits forward distances, measured
 * from lastSeekPosition.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Batches low level changes before writing them to the builder's operation buffer.
 */
public final class ChangeBatcher {
    public boolean started;
    public final Composer writer;
    public BufferBuilder builder;
    public final IntStack seekTracker;
    public boolean enabled;
    public final ArrayList pendingInserts;
    /**
     * Number of steps that flushPending writes as the single argument of one RepeatOp.
     */
    public int pendingCount;
    /**
     * A value of -1 means no contiguous removal range is pending; removeFirst and removeSecond use
     * -1 in the same way.
     */
    public int removeStart;
    public int removeCount;
    public int removeFirst;
    public int removeSecond;
    public int lastSeekPosition;

    public ChangeBatcher(Composer composer, BufferBuilder builder) {
        this.writer = composer;
        this.builder = builder;
        this.seekTracker = new IntStack(1, false);
        this.enabled = true;
        this.pendingInserts = new ArrayList();
        this.removeStart = -1;
        this.removeFirst = -1;
        this.removeSecond = -1;
    }

    /**
     * Flushes pending removals, then drops the last pending insert or, when there is none,
     * counts one more pending step.
     */
    public void discardLast() {
        // When a removal is pending, flushRemovals also runs flushPending, which empties
        // pendingInserts, so in that case the else branch is the one taken.
        flushRemovals();
        if (!this.pendingInserts.isEmpty()) {
            this.pendingInserts.remove(this.pendingInserts.size() - 1);
        } else {
            this.pendingCount += 1;
        }
    }

    public void flushPending() {
        int i = this.pendingCount;
        if (i > 0) {
            OpBuffer ops = this.builder.buffer;
            ops.begin(RepeatOp.INSTANCE);
            // The count goes into the first argument slot of the op just begun; for example, a
            // pendingCount of 3 yields one RepeatOp with argument 3, after which the count resets
            // to 0.
            ops.data[ops.size - ops.frames[ops.frameCount - 1].start] = i;
            this.pendingCount = 0;
        }
        if (!this.pendingInserts.isEmpty()) {
            BufferBuilder insertTopDown = this.builder;

            ArrayList insert = this.pendingInserts;

            // The list is copied into an array because ArrayOps.appendAll takes Object[]; it is
            // cleared afterwards so the same values are never emitted twice.
            Object[] values = new Object[insert.size()];
            for (int index = 0; index < values.length; index++) {
                values[index] = insert.get(index);
            }

            // getClass() here serves only to throw NullPointerException if builder is null.
            insertTopDown.getClass();
            if (values.length != 0) {
                OpBuffer ops = insertTopDown.buffer;
                ops.begin(InsertOp.INSTANCE);
                ArrayOps.appendAll(ops, 0, values);
            }
            insert.clear();
        }
    }

    /**
     * Seek from the source location to [location]
     */
    public void seekTo(boolean allowWrite) {
        SlotTable reference = this.writer.slotTable;

        // allowWrite selects the slot table's endIndex; otherwise its startIndex is used.
        int location = allowWrite ? reference.endIndex : reference.startIndex;

        // Example: with lastSeekPosition 10 and location 14, one SeekOp with argument 4 is written
        // and lastSeekPosition becomes 14. A distance of 0 writes nothing; a negative distance
        // logs a warning, writes nothing and leaves lastSeekPosition unchanged.
        int distance = location - this.lastSeekPosition;
        if (!(distance >= 0)) {
            Logger2.warn("Tried to seek backward");
        }
        if (distance > 0) {
            OpBuffer ops = this.builder.buffer;
            ops.begin(SeekOp.INSTANCE);
            ops.data[ops.size - ops.frames[ops.frameCount - 1].start] = distance;
            this.lastSeekPosition = location;
        }
    }

    /**
     * Records the removal of [count] groups starting at [removeFrom].
     */
    public void removeRange(int removeFrom, int count) {
        // A count of zero or less is ignored entirely and leaves any pending range untouched.
        if (count > 0) {
            if (!(removeFrom >= 0)) {
                Logger2.warn("Invalid remove index " + removeFrom);
            }
            // A range at the same start extends the pending one: removing (5, 2) and then (5, 3)
            // leaves the single pending range (5, 5). Any other start flushes the old range first.
            if (this.removeStart == removeFrom) {
                this.removeCount += count;
                return;
            }
            flushRemovals();

            this.removeStart = removeFrom;
            this.removeCount = count;
        }
    }

    public void flushRemovals() {
        int i = this.removeCount;
        if (i > 0) {
            // A non-negative start writes a two-argument op holding start and count, then clears
            // removeStart.
            int i2 = this.removeStart;
            if (i2 >= 0) {
                flushPending();
                OpBuffer ops = this.builder.buffer;
                ops.begin(Op2Node.DEFAULT_OP);
                int index = ops.size - ops.frames[ops.frameCount - 1].start;
                int[] ints = ops.data;
                ints[index] = i2;

                ints[index + 1] = i;

                this.removeStart = -1;

            } else {
                // Otherwise a RemoveTripleOp is written with removeFirst, removeSecond and the
                // count as its three arguments, and both fields are then reset to -1.
                int i3 = this.removeSecond;
                int i4 = this.removeFirst;

                flushPending();

                OpBuffer ops = this.builder.buffer;
                ops.begin(RemoveTripleOp.INSTANCE);
                int index2 = ops.size - ops.frames[ops.frameCount - 1].start;
                int[] ints2 = ops.data;
                ints2[index2 + 1] = i3;

                ints2[index2] = i4;
                ints2[index2 + 2] = i;

                this.removeFirst = -1;
                this.removeSecond = -1;
            }
            // Resetting the count means the next flush writes nothing until a new removal is
            // recorded.
            this.removeCount = 0;
        }
    }

}
