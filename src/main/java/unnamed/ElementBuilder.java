/*
 * Growable Object array buffer: add appends a non-null element after ensureCapacity has grown the
 * array by newCapacity's rule. When forceCopy is set, the next ensureCapacity copies the array
 * even if it has room. Subclasses supply write, which sends the contents to a ScopedGmsClient with
 * a TaskCompletionSource.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.Arrays;

public abstract class ElementBuilder {
    public Object[] contents;
    public int size;
    // Set when the backing array is shared and must be copied before the next write.
    public boolean forceCopy;

    public ElementBuilder() {
        Describable.requireNonNegative(4, "initialCapacity");
        this.contents = new Object[4];
        this.size = 0;
    }

    public static TaskBuilder builder() {
        TaskBuilder taskBuilder = new TaskBuilder();
        taskBuilder.allSatisfied = false;
        taskBuilder.computed = false;
        taskBuilder.mode = 0;
        return taskBuilder;
    }

    /**
     * Returns i when it already holds i2. Otherwise it grows by half plus one, or to twice the
     * highest one bit of i2-1 if that is still short. For example, 4 needing 5 gives 7, and 4
     * needing 20 gives 32. A negative i2 (an overflowed sum) reports failure, and an overflowed
     * result clamps to MAX_VALUE.
     */
    public static int newCapacity(int i, int i2) {
        if (i2 < 0) {
            Logger2.fail("cannot store more than Integer.MAX_VALUE elements");
            return 0;
        }
        if (i2 <= i) {
            return i;
        }
        int i3 = i + (i >> 1) + 1;
        if (i3 < i2) {
            int highestOneBit = Integer.highestOneBit(i2 - 1);
            i3 = highestOneBit + highestOneBit;
        }
        if (i3 < 0) {
            return Integer.MAX_VALUE;
        }
        return i3;
    }

    public void add(Object obj) {
        // A null element throws here, before capacity or size change.
        obj.getClass();
        ensureCapacity(1);
        Object[] objArr = this.contents;
        int i = this.size;
        this.size = i + 1;
        objArr[i] = obj;
    }

    public void ensureCapacity(int i) {
        Object[] objArr = this.contents;
        int length = objArr.length;
        int newCapacity = newCapacity(length, this.size + i);
        if (newCapacity <= length && !this.forceCopy) {
            return;
        }
        this.contents = Arrays.copyOf(objArr, newCapacity);
        this.forceCopy = false;
    }

    /**
     * Wraps an existing array with i taken as the filled count; the copy-on-write flag is set only
     * when the array is non-null and z is true.
     */
    public ElementBuilder(TaskNode[] taskNodeArr, boolean z, int i) {
        this.contents = taskNodeArr;
        this.forceCopy = taskNodeArr != null && z;
        this.size = i;
    }

    public abstract void write(ScopedGmsClient scopedGmsClient, TaskCompletionSource errorCallback3);
}
