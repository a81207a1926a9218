/*
 * Records list-edit operations as an opcode stream and later replays them onto an Applier. Each
 * ItemBinder call appends an opcode and its int arguments to intOps, and any object arguments to
 * objectOps. execute walks intOps in order and takes objects back in the order they were recorded,
 * forwarding each operation to the Applier. It then empties both buffers so recording can start
 * again. Any exception during replay is wrapped in ApplyOperationException with the int slot being
 * read, and endChanges is called on the applier on success and failure alike.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class OperationRecorder implements ItemBinder {
    public final Object root;
    /**
     * Opcodes and their int arguments: 0 notifyChanged, 1 append, 2 removeRange with index and
     * count, 3 insertRange with three ints, 4 reset, 5 insertAt with index, 6 setAt with index, 7
     * withItem, 8 clear.
     */
    public final IntHeap intOps = new IntHeap();
    /**
     * Opcodes 1, 5 and 6 each take one object slot, and opcode 7 takes two slots, function first,
     * all in recording order.
     */
    public final ObjectBuffer objectOps = new ObjectBuffer();

    public OperationRecorder(Object obj) {
        this.root = obj;
    }

    public final void execute(Applier applier, Frame frame) {
        IntHeap intHeap = this.intOps;
        int size = intHeap.size;
        // Gathers the applier's current item each time opcode 8 runs; it is handed to the
        // exception if replay fails.
        ObjectBuffer reused = new ObjectBuffer();
        ObjectBuffer objects = this.objectOps;
        int position = 0;
        int objectIndex = 0;
        try {
            while (position < size) {
                // index reported when this operation fails
                int failedAt = position;
                try {
                    int next = position + 1;
                    // For example, removeRange(2, 3) is stored as [2, 2, 3], so this case reads
                    // index 2 and count 3 and moves position forward by 3.
                    switch (intHeap.get(position)) {
                        case 0:
                            applier.notifyChanged();
                            position = next;
                            break;
                        case 1:
                            applier.append(objects.get(objectIndex));
                            objectIndex++;
                            position = next;
                            break;
                        case 2: {
                            // failedAt is moved onto each argument slot just before that slot is
                            // read, so a failure names the exact int being consumed.
                            failedAt = position + 1;
                            int index = intHeap.get(next);
                            failedAt = position + 2;
                            applier.removeRange(index, intHeap.get(position + 2));
                            position += 3;
                            break;
                        }
                        case 3: {
                            failedAt = position + 1;
                            int from = intHeap.get(next);
                            failedAt = position + 2;
                            int to = intHeap.get(position + 2);
                            failedAt = position + 3;
                            applier.insertRange(from, to, intHeap.get(position + 3));
                            position += 4;
                            break;
                        }
                        case 4:
                            applier.reset();
                            position = next;
                            break;
                        case 5:
                            failedAt = next;
                            applier.insertAt(intHeap.get(next), objects.get(objectIndex));
                            objectIndex++;
                            position += 2;
                            break;
                        case 6: {
                            failedAt = next;
                            intHeap.get(next);
                            // the recorded node is only type-checked here
                            InsertedNode node = (InsertedNode) objects.get(objectIndex);
                            objectIndex++;
                            position += 2;
                            break;
                        }
                        case 7: {
                            // The function was recorded before the value, so it sits at
                            // objectIndex and the value at objectIndex + 1.
                            int valueIndex = objectIndex + 1;
                            Function2 function2 = (Function2) objects.get(objectIndex);
                            objectIndex += 2;
                            applier.withItem(objects.get(valueIndex), function2);
                            position = next;
                            break;
                        }
                        case 8: {
                            Object current = applier.current;
                            // A ReusableNode that is in the frame's reusing set gets onReuse
                            // before the current item is gathered and the applier is cleared.
                            if (current instanceof ReusableNode) {
                                ReusableNode node = (ReusableNode) current;
                                if (((NodeSet) frame.reusingNodes).contains(node)) {
                                    node.onReuse();
                                }
                            }
                            reused.add(current);
                            applier.clear();
                            position = next;
                            break;
                        }
                        // An unknown opcode advances by one slot and consumes no objects.
                        default:
                            position = next;
                            break;
                    }
                } catch (Exception e) {
                    throw new ApplyOperationException(objects, reused, intHeap, failedAt, e);
                }
            }
            try {
                // A mismatch means replay used a different number of objects than were recorded;
                // it is only logged, and both buffers are cleared anyway.
                if (objectIndex != objects.size) {
                    Logger2.error("Applier operation size mismatch");
                }
                objects.clear();
                // Setting size to 0 empties intOps so the recorder can be filled and run again.
                intHeap.size = 0;
            } catch (Exception e) {
                // A failure while clearing is reported at the last int slot, position - 1.
                throw new ApplyOperationException(objects, reused, intHeap, position - 1, e);
            }
        }
        finally {
            // Runs even when a wrapped exception is propagating, so endChanges is reached after
            // success and failure alike.
            applier.endChanges();
        }
    }

    @Override
    public final void append(Object obj) {
        this.intOps.add(1);
        this.objectOps.add(obj);
    }

    @Override
    public final void clear() {
        this.intOps.add(8);
    }

    /**
     * Returns the object passed at construction; recording and replay never change it.
     */
    @Override
    public final Object getItem() {
        return this.root;
    }

    @Override
    public final void insertAt(int index, Object obj) {
        this.intOps.add(5);
        this.intOps.add(index);
        this.objectOps.add(obj);
    }

    @Override
    public final void insertRange(int from, int to, int count) {
        this.intOps.add(3);
        this.intOps.add(from);
        this.intOps.add(to);
        this.intOps.add(count);
    }

    @Override
    public final void notifyChanged() {
        this.intOps.add(0);
    }

    @Override
    public final void removeRange(int index, int count) {
        this.intOps.add(2);
        this.intOps.add(index);
        this.intOps.add(count);
    }

    @Override
    public final void setAt(int index, Object obj) {
        this.intOps.add(6);
        this.intOps.add(index);
        this.objectOps.add(obj);
    }

    @Override
    public final void withItem(Object obj, Function2 function2) {
        // The function is pushed before obj, which is the order that opcode 7 reads them back
        // during replay.
        this.intOps.add(7);
        this.objectOps.add(function2);
        this.objectOps.add(obj);
    }
}
