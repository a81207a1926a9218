/*
 * Steps through entries using two tables together. sampleTable gives one offset per entry, either
 * 64-bit or unsigned 32-bit. chunkTable holds runs that each start at an entry index and supply a
 * description index. advance must be called before the fields are read.
 */
package unnamed;

public final class SampleTableIterator {
    public final Event3 chunkTable;
    public final Event3 sampleTable;
    public final int sampleCount;
    public int sampleDescriptionIndex;
    public int nextFirstChunk;
    public long sampleOffset;
    public int remainingChunkRuns;
    public int sampleIndex;
    public final boolean useLongOffsets;

    public SampleTableIterator(Event3 chunkTable, Event3 sampleSizeTable, boolean useLongOffsets) throws ParserException {
        this.chunkTable = chunkTable;
        this.sampleTable = sampleSizeTable;
        this.useLongOffsets = useLongOffsets;
        // Each table's entry count is read at byte 12.
        sampleSizeTable.setPosition(12);
        this.sampleCount = sampleSizeTable.readInt();
        chunkTable.setPosition(12);
        // Number of runs; it drops by one each time a run starts.
        this.remainingChunkRuns = chunkTable.readInt();
        // The first run must start at 1, which matches the initial nextFirstChunk of 0 on the
        // first advance.
        Assertions.checkArgument("first_chunk must be 1", chunkTable.readInt() == 1);
        // Starts before the first entry, so the first advance moves to index 0.
        this.sampleIndex = -1;
    }

    public final boolean advance() {
        int i = this.sampleIndex + 1;
        this.sampleIndex = i;
        if (i == this.sampleCount) {
            return false;
        }
        this.sampleOffset = this.useLongOffsets ? this.sampleTable.readLong() : this.sampleTable.readUnsignedInt();
        int i2 = this.sampleIndex;
        if (i2 == this.nextFirstChunk) {
            this.sampleDescriptionIndex = this.chunkTable.readInt();
            // Skips the four bytes that follow, which leaves the next run's start to be read.
            this.chunkTable.skipBytes(4);
            int i3 = this.remainingChunkRuns - 1;
            this.remainingChunkRuns = i3;
            // Run starts are stored 1-based, hence the -1: a stored 5 triggers at index 4. With no
            // runs left the value becomes -1, which no index matches.
            this.nextFirstChunk = i3 > 0 ? this.chunkTable.readInt() - 1 : -1;
        }
        return true;
    }
}
