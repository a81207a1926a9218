/*
 * A growable list of primitive longs with two behaviours chosen by kind. The capacity constructor
 * gives kind 0, a plain append list that doubles its array when full. The no-argument constructor
 * gives kind 1, which starts with 16 slots and skips values already present. remove, addAll,
 * contains and get act the same for both kinds.
 */
package unnamed;

import java.util.Arrays;

public final class LongList {
    /**
     * Backing array; only indexes below size hold live values.
     */
    public long[] data;
    public int size;
    public final int kind;

    public LongList() {
        this.kind = 1;
        this.data = new long[16];
    }

    /**
     * Removes only the first match by shifting the tail left one slot. For example, [5, 7, 9]
     * minus 7 becomes [5, 9], and the old last value stays in the unused slot. Nothing happens
     * when the value is absent.
     */
    public void remove(long value) {
        int count = this.size;
        for (int index = 0; index < count; index++) {
            if (value == this.data[index]) {
                for (int shift = index; shift < this.size - 1; shift++) {
                    long[] jArr = this.data;
                    jArr[shift] = jArr[shift + 1];
                }
                this.size--;
                return;
            }
        }
    }

    public final void add(long value) {
        switch (this.kind) {
            case 0:
                long[] jArr = this.data;
                int count = this.size;
                if (count == jArr.length) {
                    // Math.max keeps growth going from a zero capacity: capacity 0 grows to 1,
                    // then to 2, 4 and so on.
                    this.data = Arrays.copyOf(jArr, Math.max(1, count * 2));
                }
                long[] jArr2 = this.data;
                int index = this.size;
                this.size = index + 1;
                jArr2[index] = value;
                return;
            default:
                // The linear contains check makes each add cost O(size); a duplicate returns
                // without any change.
                if (!contains(value)) {
                    int position = this.size;
                    long[] jArr3 = this.data;
                    if (position >= jArr3.length) {
                        // Grows to at least position + 1, normally by doubling; for example, 16
                        // full slots become 32.
                        this.data = Arrays.copyOf(jArr3, Math.max(position + 1, jArr3.length * 2));
                    }
                    this.data[position] = value;
                    if (position >= this.size) {
                        this.size = position + 1;
                        return;
                    }
                    return;
                }
                return;
        }
    }

    /**
     * Appends without a duplicate check, even for kind 1. With size 10, 16 slots and 8 new values,
     * the needed 18 exceeds 16, so the array grows to max(32, 18) = 32.
     */
    public void addAll(long[] values) {
        int length = this.size + values.length;
        if (length > this.data.length) {
            long[] jArr2 = this.data;
            this.data = Arrays.copyOf(jArr2, Math.max(jArr2.length * 2, length));
        }
        System.arraycopy(values, 0, this.data, this.size, values.length);
        this.size = length;
    }

    public boolean contains(long value) {
        for (int index = 0; index < this.size; index++) {
            if (this.data[index] == value) {
                return true;
            }
        }
        return false;
    }

    /**
     * Checks against size, not the array length, so slots beyond size also throw
     * IndexOutOfBoundsException.
     */
    public long get(int index) {
        int count = this.size;
        if (index >= 0 && index < count) {
            return this.data[index];
        }
        StringBuilder message = new StringBuilder("Invalid index ").append(index).append(", size is ");
        throw new IndexOutOfBoundsException(message.append(count).toString());
    }

    public LongList(int capacity) {
        this.kind = 0;
        this.data = new long[capacity];
    }
}
