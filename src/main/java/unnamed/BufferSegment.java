/*
 * A fixed 8192-byte chunk that is also a node in a circular doubly linked list, with its readable
 * bytes between pos and limit. Segments are linked with push and pop, share one array through
 * sharedCopy, and move bytes into another segment with writeTo, which first compacts the receiving
 * segment when its tail lacks room.
 */
package unnamed;

public final class BufferSegment {
    public final byte[] data;
    public BufferSegment next;
    public int limit;
    public final boolean owner;
    public BufferSegment prev;
    public int pos;
    public boolean shared;

    public BufferSegment() {
        this.data = new byte[8192];
        this.owner = true;
        this.shared = false;
    }

    public BufferSegment(byte[] bArr, int i, int i2, boolean z) {
        this.data = bArr;
        this.pos = i;
        this.limit = i2;
        this.shared = z;
        this.owner = false;
    }

    /**
     * Unlinks this segment and returns its successor, or null when it was the only node in the
     * ring.
     */
    public final BufferSegment pop() {
        BufferSegment bufferSegment = this.next;
        if (bufferSegment == this) {
            bufferSegment = null;
        }
        BufferSegment bufferSegment3 = this.prev;
        bufferSegment3.next = this.next;
        BufferSegment bufferSegment4 = this.next;
        bufferSegment4.prev = this.prev;
        this.next = null;
        this.prev = null;
        return bufferSegment;
    }

    /**
     * Inserts the given segment directly after this one.
     */
    public final void push(BufferSegment bufferSegment) {
        bufferSegment.prev = this;
        bufferSegment.next = this.next;
        BufferSegment bufferSegment2 = this.next;
        bufferSegment2.prev = bufferSegment;
        this.next = bufferSegment;
    }

    /**
     * Marks this array as shared, so writeTo will no longer compact it, and returns a non-owner
     * view over the same bytes and range.
     */
    public final BufferSegment sharedCopy() {
        this.shared = true;
        return new BufferSegment(this.data, this.pos, this.limit, true);
    }

    public final void writeTo(BufferSegment bufferSegment, int i) {
        byte[] bArr = bufferSegment.data;
        if (bufferSegment.owner) {
            int i2 = bufferSegment.limit;
            if (i2 + i > 8192) {
                // not enough room at the end: move the sink's data to the front first
                if (bufferSegment.shared) {
                    MultiAdapter.throwIllegalArgument();
                    return;
                } else if ((i2 + i) - bufferSegment.pos <= 8192) {
                    ArrayUtils2.copyBytes(0, bufferSegment.pos, i2, bArr, bArr);
                    bufferSegment.limit -= bufferSegment.pos;
                    bufferSegment.pos = 0;
                } else {
                    MultiAdapter.throwIllegalArgument();
                    return;
                }
            }
            ArrayUtils2.copyBytes(bufferSegment.limit, this.pos, this.pos + i, this.data, bArr);
            bufferSegment.limit += i;
            this.pos += i;
            return;
        }
        // A sink that is not an owner only gets a warning logged and receives no bytes.
        Logger3.warn("only owner can write");
    }
}
