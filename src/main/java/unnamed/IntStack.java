/*
 * A growable stack of ints backed by a public array and count, which also holds fixed-width
 * records of three or four ints pushed together. Single values go through push, pop and
 * peekOrDefault. pushTriple stores its first two arguments offset by the third, and sortTriples
 * reorders a run of those triples in place through swapTriples. Each push doubles the array once
 * when space runs short, so callers that read data directly must re-read it after any push.
 */
package unnamed;

import java.util.Arrays;

public final class IntStack {
    public int[] data;
    public int size;

    public IntStack(int capacity) {
        this.data = new int[capacity];
    }

    /**
     * Mode 2 starts with 256 slots; any other mode starts with 10.
     */
    public IntStack(int mode, boolean flag) {
        switch (mode) {
            case 2:
                this.data = new int[256];
                this.size = 0;
                return;
            default:
                this.data = new int[10];
                return;
        }
    }

    public final int peekOrDefault(int defaultValue) {
        int index = this.size - 1;
        // An empty stack gives index -1, so defaultValue is returned instead of reading the array.
        return index >= 0 ? this.data[index] : defaultValue;
    }

    public final int pop() {
        // Requires size > 0: the count is decremented before the read, and the popped value stays
        // in the array.
        return this.data[--this.size];
    }

    public final void push(int value) {
        int[] array = this.data;
        if (this.size >= array.length) {
            array = Arrays.copyOf(array, array.length * 2);
            this.data = array;
        }
        array[this.size++] = value;
    }

    public final void pushTriple(int first, int second, int third) {
        int i = this.size;
        int[] array = this.data;
        // Grows when fewer than four free slots remain; for example, size 7 with length 10 gives 7
        // + 3 >= 10, so the array doubles to 20.
        if (i + 3 >= array.length) {
            array = Arrays.copyOf(array, array.length * 2);
            this.data = array;
        }
        // Example: pushTriple(5, 2, 10) stores 15, 12, 10.
        array[i] = first + third;
        array[i + 1] = second + third;
        array[i + 2] = third;
        this.size += 3;
    }

    public final void pushQuad(int first, int second, int third, int fourth) {
        int i = this.size;
        int[] array = this.data;
        if (i + 4 >= array.length) {
            array = Arrays.copyOf(array, array.length * 2);
            this.data = array;
        }
        array[i] = first;
        array[i + 1] = second;
        array[i + 2] = third;
        array[i + 3] = fourth;
        this.size += 4;
    }

    // quicksort over consecutive triples, ordered by first then second value; the triple at right is the pivot
    public final void sortTriples(int left, int right) {
        if (left >= right) return;

        // pivotIndex is the start of the last triple known to sort at or before the pivot, so it
        // begins one triple before left.
        int pivotIndex = left - 3;
        for (int i = left; i < right; i += 3) {
            int pivot0 = this.data[i];
            int pivot1 = this.data[right];
            if (pivot0 < pivot1 || (pivot0 == pivot1 && this.data[i + 1] <= this.data[right + 1])) {
                pivotIndex += 3;
                swapTriples(pivotIndex, i);
            }
        }
        // Puts the pivot triple right after the smaller ones, at its final slot pivotIndex + 3;
        // the two recursive calls skip that triple.
        swapTriples(pivotIndex + 3, right);

        // sort the left partition
        sortTriples(left, pivotIndex);

        // sort the right partition
        sortTriples(pivotIndex + 3 + 3, right);
    }

    /**
     * Swaps all three slots of the triples starting at first and second; both must be valid triple
     * starts.
     */
    public void swapTriples(int first, int second) {
        int tempFront = this.data[first];
        int tempDistance = this.data[first + 1];
        int tempItem = this.data[first + 2];
        this.data[first] = this.data[second];
        this.data[first + 1] = this.data[second + 1];
        this.data[first + 2] = this.data[second + 2];
        this.data[second] = tempFront;
        this.data[second + 1] = tempDistance;
        this.data[second + 2] = tempItem;
    }
}
