/*
 * Walks a RingBuffer's occupied slots from startIndex, wrapping at capacity, for as many elements
 * as the buffer held when the iterator was created.
 */
package unnamed;

public final class RingBufferIterator extends ComputingIterator {
    public final RingBuffer array;
    public int remaining;
    public int index;

    public RingBufferIterator(RingBuffer ringBuffer) {
        super(0);
        this.array = ringBuffer;
        this.remaining = ringBuffer.size();
        this.index = ringBuffer.startIndex;
    }

    @Override
    public final void computeNext() {
        int left = this.remaining;
        if (left == 0) {
            this.state = 2;
            return;
        }
        RingBuffer ringBuffer = this.array;
        Object[] objArr = ringBuffer.buffer;
        int position = this.index;
        this.nextValue = objArr[position];
        this.state = 1;
        // For example, capacity 4, start 3 and size 2 read slot 3 and then slot 0.
        this.index = (position + 1) % ringBuffer.capacity;
        this.remaining = left - 1;
    }
}
