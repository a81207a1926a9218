/*
 * Encodes a list of header entries into out in HPACK form. writeHeaders first emits any pending
 * table-size update, then chooses for each header a full index, a literal with an indexed name, or
 * a literal with a new name, looking in the static table before the dynamic one. The dynamic table
 * fills dynamicTable from the end backwards: entries occupy slots nextTableIndex + 1 up to the
 * last slot, newest first. insertEntry and evictEntries keep tableEntryCount and tableByteCount
 * matching that range. Strings go through writeString, which Huffman-codes them only when that is
 * shorter, and all numbers go through writeInt.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

public final class HpackEncoder {
    public final OutputBuffer out;
    public boolean tableSizeUpdatePending = false;
    /**
     * writeHeaders emits this value only when it is below maxTableByteCount, and resets it to
     * Integer.MAX_VALUE after each update.
     */
    public int smallestTableSize = Integer.MAX_VALUE;
    /**
     * Byte limit of the dynamic table, used by insertEntry when deciding what to evict.
     */
    public int maxTableByteCount = 4096;
    public HeaderEntry[] dynamicTable = new HeaderEntry[8];
    /**
     * Next free slot. Starting at the last slot means the table is empty.
     */
    public int nextTableIndex = dynamicTable.length - 1;
    public int tableEntryCount = 0;
    public int tableByteCount = 0;

    public HpackEncoder(OutputBuffer buffer) {
        this.out = buffer;
    }

    // Drops the oldest dynamic table entries until enough bytes are freed.
    public void evictEntries(int bytesToRecover) {
        int evicted = 0;
        if (bytesToRecover > 0) {
            // Walks from the oldest entry in the last slot toward the newest and stops once enough
            // bytes are freed. For example, with 40-byte entries in slots 5 to 7 and 50 bytes to
            // recover, slots 7 and 6 are evicted.
            for (int index = this.dynamicTable.length - 1; index >= this.nextTableIndex && bytesToRecover > 0; index--) {
                bytesToRecover -= this.dynamicTable[index].byteSize;
                int byteCount = this.tableByteCount;
                HeaderEntry entry = this.dynamicTable[index];
                this.tableByteCount = byteCount - entry.byteSize;
                this.tableEntryCount--;
                evicted++;
            }
            // Shifts the tableEntryCount survivors toward the end by the number evicted and clears
            // the freed slots. In the example, slot 5 moves to slot 7, slots 5 and 6 become null,
            // and nextTableIndex goes from 4 to 6.
            System.arraycopy(this.dynamicTable, this.nextTableIndex + 1, this.dynamicTable, this.nextTableIndex + 1 + evicted, this.tableEntryCount);
            Arrays.fill(this.dynamicTable, this.nextTableIndex + 1, this.nextTableIndex + 1 + evicted, null);
            this.nextTableIndex += evicted;
        }
    }

    public void insertEntry(HeaderEntry entry) {
        int entrySize = entry.byteSize;
        int maxBytes = this.maxTableByteCount;
        // An entry larger than the whole table empties the table and is not stored.
        if (entrySize > maxBytes) {
            ArraysExt.fill(0, this.dynamicTable.length, null, this.dynamicTable);
            this.nextTableIndex = this.dynamicTable.length - 1;
            this.tableEntryCount = 0;
            this.tableByteCount = 0;
            return;
        }
        // A zero or negative deficit evicts nothing. For example, 4000 bytes held, a 200-byte
        // entry and a 4096 limit require evicting at least 104 bytes.
        evictEntries((this.tableByteCount + entrySize) - maxBytes);
        int newCount = this.tableEntryCount + 1;
        HeaderEntry[] table = this.dynamicTable;
        if (newCount > table.length) {
            // Grow the table; entries are kept at the end of the array
            HeaderEntry[] grown = new HeaderEntry[table.length * 2];
            System.arraycopy(table, 0, grown, table.length, table.length);
            // Growth happens only when every slot is full. The old length is read before the new
            // array is assigned, so the free slots are the lower half, just below the copied
            // entries.
            this.nextTableIndex = this.dynamicTable.length - 1;
            this.dynamicTable = grown;
        }
        // The new entry takes the free slot next to the newest entry, so it gets the lowest
        // dynamic index.
        int slot = this.nextTableIndex;
        this.nextTableIndex = slot - 1;
        this.dynamicTable[slot] = entry;
        this.tableEntryCount++;
        this.tableByteCount += entrySize;
    }

    public void writeString(ByteString2 data) {
        int[] codes = HuffmanCodes.CODES;
        int size = data.size();
        // The first pass sums the Huffman code lengths in bits, and (bits + 7) >> 3 rounds up to
        // bytes. For example, ten octets with 5-bit codes give 50 bits, which is 7 bytes; that is
        // less than 10, so Huffman coding is used.
        long bitCount = 0;
        for (int index = 0; index < size; index++) {
            byte octet = data.getByte(index);
            byte[] unused = Http2Util.EMPTY_BYTE_ARRAY;
            bitCount += HuffmanCodes.CODE_LENGTHS[octet & 255];
        }
        // Huffman-encode only when that makes the string shorter
        if (((int) ((bitCount + 7) >> 3)) < data.size()) {
            OutputBuffer buffer = new OutputBuffer();
            int[] huffmanCodes = HuffmanCodes.CODES;
            int encodedSize = data.size();
            int pendingBits = 0;
            long accumulator = 0;
            for (int index = 0; index < encodedSize; index++) {
                byte octet = data.getByte(index);
                byte[] unused = Http2Util.EMPTY_BYTE_ARRAY;
                int symbol = octet & 255;
                // Appends each code below the bits already held, then emits the top whole byte for
                // as long as 8 or more bits are pending.
                accumulator = (accumulator << HuffmanCodes.CODE_LENGTHS[symbol]) | HuffmanCodes.CODES[symbol];
                pendingBits += HuffmanCodes.CODE_LENGTHS[symbol];
                while (pendingBits >= 8) {
                    pendingBits -= 8;
                    buffer.writeByte((int) (accumulator >> pendingBits));
                }
            }
            // For example, with 3 bits pending, shifting left by 5 moves them to the top of the
            // byte, and 255 >>> 3 = 31 sets the five bits below them.
            if (pendingBits > 0) {
                // Pad the last byte with one bits
                buffer.writeByte((int) ((accumulator << (8 - pendingBits)) | (255L >>> pendingBits)));
            }
            ByteString2 encoded = buffer.readByteString(buffer.size);
            // The length prefix uses 7 bits, and the top bit 128 marks Huffman data. The raw path
            // below writes the same prefix with that bit clear.
            writeInt(encoded.size(), 127, 128);
            this.out.write(encoded);
            return;
        }
        writeInt(data.size(), 127, 0);
        this.out.write(data);
    }

    // Writes an integer with a prefix of the given mask, continuing in 7-bit groups.
    public void writeInt(int value, int prefixMask, int bits) {
        // Values below the mask fit in the prefix. A value equal to the mask still takes the
        // continuation path, writing the mask and then a zero byte.
        if (value < prefixMask) {
            this.out.writeByte(bits | value);
            return;
        }
        this.out.writeByte(bits | prefixMask);
        // For example, 1337 with mask 31 writes 31 and leaves 1306, then writes 128 | 26 = 154,
        // then writes 10.
        int remaining = value - prefixMask;
        while (remaining >= 128) {
            this.out.writeByte(128 | (remaining & 127));
            remaining >>>= 7;
        }
        this.out.writeByte(remaining);
    }

    public void writeHeaders(ArrayList headers) {
        // A pending update writes the smallest size first when it is below the current limit, then
        // the current limit. Both use the 001 pattern: bits 32 with a 5-bit mask of 31.
        if (this.tableSizeUpdatePending) {
            int smallest = this.smallestTableSize;
            if (smallest < this.maxTableByteCount) {
                writeInt(smallest, 31, 32);
            }
            this.tableSizeUpdatePending = false;
            this.smallestTableSize = Integer.MAX_VALUE;
            writeInt(this.maxTableByteCount, 31, 32);
        }
        int size = headers.size();
        for (int index = 0; index < size; index++) {
            HeaderEntry header = (HeaderEntry) headers.get(index);
            // Names are matched and stored in ASCII lowercase, while the value is used as given.
            ByteString2 name = header.name.toAsciiLowercase();
            ByteString2 value = header.value;
            Integer staticIndex = HpackTables.NAME_TO_FIRST_INDEX.get(name);
            int headerIndex;
            int headerNameIndex;
            if (staticIndex != null) {
                int position = staticIndex.intValue();
                // NAME_TO_FIRST_INDEX gives a 0-based array position, and adding one makes the
                // 1-based HPACK index. STATIC_TABLE[headerNameIndex] is therefore the following
                // entry.
                headerNameIndex = position + 1;
                headerIndex = -1;
                if (2 <= headerNameIndex && headerNameIndex < 8) {
                    // These static entries share a name; match the value against this one or the next
                    if (Objects2.areEqual(HpackTables.STATIC_TABLE[position].value, value)) {
                        headerIndex = headerNameIndex;
                    } else if (Objects2.areEqual(HpackTables.STATIC_TABLE[headerNameIndex].value, value)) {
                        headerIndex = position + 2;
                    }
                }
            } else {
                headerNameIndex = -1;
                headerIndex = -1;
            }
            if (headerIndex == -1) {
                // Scans the dynamic table from newest to oldest. A full match ends the search, and
                // the first name-only match is kept only if the static table gave no name index.
                for (int slot = this.nextTableIndex + 1; slot < this.dynamicTable.length; slot++) {
                    HeaderEntry entry = this.dynamicTable[slot];
                    if (Objects2.areEqual(entry.name, name)) {
                        HeaderEntry sameEntry = this.dynamicTable[slot];
                        if (Objects2.areEqual(sameEntry.value, value)) {
                            // Dynamic indices follow the static ones: the newest entry, one slot
                            // above nextTableIndex, gets STATIC_TABLE.length + 1.
                            headerIndex = (slot - this.nextTableIndex) + HpackTables.STATIC_TABLE.length;
                            break;
                        } else if (headerNameIndex == -1) {
                            headerNameIndex = (slot - this.nextTableIndex) + HpackTables.STATIC_TABLE.length;
                        }
                    }
                }
            }
            if (headerIndex != -1) {
                // A full match is written as a 7-bit index with the top bit set.
                writeInt(headerIndex, 127, 128);
            } else if (headerNameIndex == -1) {
                // 0x40 starts a literal with incremental indexing and a new name. Both the name
                // and the value are written, and the header is added to the dynamic table.
                this.out.writeByte(64);
                writeString(name);
                writeString(value);
                insertEntry(header);
            } else {
                ByteString2 prefix = HeaderEntry.PSEUDO_PREFIX;
                if (name.rangeEquals(prefix, 0, prefix.size()) && !Objects2.areEqual(HeaderEntry.INDEXED_PSEUDO_HEADER, name)) {
                    // Pseudo headers are written without indexing, except for the one exempt name
                    writeInt(headerNameIndex, 15, 0);
                    writeString(value);
                } else {
                    // Written with a 6-bit prefix and bit 64, then the value, and the header is
                    // added to the dynamic table.
                    writeInt(headerNameIndex, 63, 64);
                    writeString(value);
                    insertEntry(header);
                }
            }
        }
    }
}
