/*
 * A lookup hashes the key and uses the low 7 bits as the tag kept in control bytes and the higher
 * bits as the first slot. It then compares eight control bytes at a time with word arithmetic
 * before checking the keys array. keys and values are parallel arrays indexed by slot, and every
 * slot index is ANDed with capacityMask. A group read can reach one word past the word where it
 * starts. equals and hashCode walk the control words directly and visit only full slots, so two
 * maps with the same entries agree whatever their slot layout.
 */
package unnamed;

/**
 * Open-addressing map from int keys to values. Slots are probed in groups of
 * eight; each slot has one control byte in {@link #controlBytesLongs}, and a
 * control byte below 0x80 marks a full slot.
 */
public abstract class IntKeyMap {
    public long[] controlBytesLongs;
    public int[] keys;
    public Object[] values;
    public int capacityMask;
    public int size;

    public final boolean contains(final int key) {
        // Scrambles the key so that nearby ints spread across tags and start slots. get repeats
        // these steps exactly, and the two must agree for both to land on the same slots.
        final int hash = Integer.hashCode(key) * -862048943;
        final int mixed = hash ^ hash << 16;
        final int hashTag = mixed & 0x7f;
        final int mask = this.capacityMask;
        // The bits above the tag choose the first group: with mask 63, a mixed value of 0x2C5
        // gives tag 0x45 and start slot 5.
        int groupStart = mixed >>> 7 & mask;
        int probeStep = 0;
        while (true) {
            final long[] controlBytes = this.controlBytesLongs;
            final int wordIndex = groupStart >> 3;
            // shift is the bit offset of groupStart inside its word; slot 11 is in word 1 at shift
            // 24.
            final int shift = (groupStart & 7) << 3;
            // The next line ORs in the following word's bytes. The -(long)shift >> 63 mask zeroes
            // that part when shift is 0, because Java treats a shift by 64 as a shift by 0 and
            // would OR in the whole next word.
            final long low = controlBytes[wordIndex] >>> shift;
            // Eight control bytes starting at groupStart, read across two words.
            final long group = controlBytes[wordIndex + 1] << 64 - shift & -(long) shift >> 63 | low;
            // The XOR turns each byte whose tag equals hashTag into zero, and the next line flags
            // zero bytes. A flag is only a candidate until the keys array confirms it below.
            final long tagBits = hashTag * 72340172838076673L ^ group;
            // High bit set in every byte whose 7-bit tag equals the key's tag.
            long matches = ~tagBits & tagBits - 72340172838076673L & 0x8080808080808080L;
            while (true) {
                int index;
                if (matches != 0L) {
                    // numberOfTrailingZeros >> 3 is the byte offset of the lowest flag. A lowest
                    // set bit of 15 means byte 1, so the slot is groupStart + 1, wrapped by the
                    // mask.
                    index = (Long.numberOfTrailingZeros(matches) >> 3) + groupStart & mask;
                    if (keys[index] != key) {
                        // Clears the lowest flag so the next candidate in the group is tried.
                        matches &= matches - 1L;
                        continue;
                    }
                } else {
                    // An empty slot in the group ends the probe sequence.
                    if ((group & ~group << 6 & 0x8080808080808080L) == 0L) {
                        // With no empty slot in this group, the step grows by 8 each round, so
                        // with mask 63 a search starting at 5 visits 13, 29, 53 and then 21. The
                        // loop ends only on a key match or an empty slot.
                        probeStep += 8;
                        groupStart = groupStart + probeStep & mask;
                        break;
                    }
                    // -1 means absent, which contains reports as false.
                    index = -1;
                }
                return index >= 0;
            }
        }
    }

    public final Object get(final int key) {
        final int hash = Integer.hashCode(key) * -862048943;
        final int mixed = hash ^ hash << 16;
        final int hashTag = mixed & 0x7f;
        final int mask = this.capacityMask;
        int groupStart = mixed >>> 7 & mask;
        int probeStep = 0;
        while (true) {
            final long[] controlBytes = this.controlBytesLongs;
            final int wordIndex = groupStart >> 3;
            final int shift = (groupStart & 7) << 3;
            final long low = controlBytes[wordIndex] >>> shift;
            final long group = controlBytes[wordIndex + 1] << 64 - shift & -(long) shift >> 63 | low;
            final long tagBits = hashTag * 72340172838076673L ^ group;
            long matches = ~tagBits & tagBits - 72340172838076673L & 0x8080808080808080L;
            while (true) {
                int index;
                if (matches != 0L) {
                    index = (Long.numberOfTrailingZeros(matches) >> 3) + groupStart & mask;
                    if (keys[index] != key) {
                        matches &= matches - 1L;
                        continue;
                    }
                } else {
                    if ((group & ~group << 6 & 0x8080808080808080L) == 0L) {
                        probeStep += 8;
                        groupStart = groupStart + probeStep & mask;
                        break;
                    }
                    index = -1;
                }
                // A missing key and a key stored with null both return null here; equals uses
                // contains to tell them apart.
                if (index >= 0) {
                    return values[index];
                }
                return null;
            }
        }
    }

    @Override
    public final boolean equals(final Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof IntKeyMap)) {
            return false;
        }
        final IntKeyMap map = (IntKeyMap) other;
        // Different sizes settle the result at once. Otherwise each full slot here is looked up in
        // the other map, and with equal sizes that checks both directions.
        if (map.size != size) {
            return false;
        }
        final int[] keys = this.keys;
        final Object[] values = this.values;
        final long[] controlBytes = this.controlBytesLongs;
        // The final control word is never scanned as its own word; scanning runs from word 0 to
        // length - 2.
        final int lastWord = controlBytes.length - 2;
        if (lastWord >= 0) {
            int wordIndex = 0;
            while (true) {
                long word = controlBytes[wordIndex];
                // Skip words whose eight slots are all empty or deleted.
                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                    // This is 8 for every word before lastWord and 7 for lastWord itself. With
                    // lastWord 3, word 2 gives ~(-1) >>> 31 = 0 and word 3 gives ~0 >>> 31 = 1.
                    final int slotCount = 8 - (~(wordIndex - lastWord) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        // The low byte is the current slot's control byte, and a value below 128
                        // means the slot is full.
                        if ((0xffL & word) < 128L) {
                            final int index = (wordIndex << 3) + slot;
                            final int key = keys[index];
                            final Object value = values[index];
                            // A null value matches only if the other map also holds this key, with
                            // null.
                            if (value == null) {
                                if (map.get(key) != null || !map.contains(key)) {
                                    return false;
                                }
                            } else if (!value.equals(map.get(key))) {
                                return false;
                            }
                        }
                        // Moves the next slot's control byte into the low byte. The sign fill of
                        // >>= reaches only bytes that are never tested before the loop ends.
                        word >>= 8;
                    }
                    // The shorter final word completes the scan with no mismatch found.
                    if (slotCount != 8) {
                        return true;
                    }
                }
                if (wordIndex == lastWord) {
                    return true;
                }
                wordIndex++;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        final int[] keys = this.keys;
        final Object[] values = this.values;
        final long[] controlBytes = this.controlBytesLongs;
        final int lastWord = controlBytes.length - 2;
        if (lastWord >= 0) {
            int wordIndex = 0;
            int result = 0;
            while (true) {
                long word = controlBytes[wordIndex];
                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                    final int slotCount = 8 - (~(wordIndex - lastWord) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        if ((0xffL & word) < 128L) {
                            final int index = (wordIndex << 3) + slot;
                            final int key = keys[index];
                            final Object value = values[index];
                            final int keyHash = Integer.hashCode(key);
                            // Each entry adds its value hash XOR its key, and the sum does not
                            // depend on slot order. A null value counts as 0, so {1=null} hashes
                            // to 1.
                            result += (value != null ? value.hashCode() : 0) ^ keyHash;
                        }
                        word >>= 8;
                    }
                    if (slotCount != 8) {
                        return result;
                    }
                }
                if (wordIndex == lastWord) {
                    return result;
                }
                wordIndex++;
            }
        }
        // With fewer than two control words nothing is scanned, and the hash is 0.
        return 0;
    }

    @Override
    public final String toString() {
        if (size == 0) {
            // An empty map returns early, before any slot is read.
            return "{}";
        }
        final StringBuilder builder = new StringBuilder("{");
        final int[] keys = this.keys;
        final Object[] values = this.values;
        final long[] controlBytes = this.controlBytesLongs;
        final int lastWord = controlBytes.length - 2;
        if (lastWord >= 0) {
            int wordIndex = 0;
            int written = 0;
            while (true) {
                long word = controlBytes[wordIndex];
                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                    final int slotCount = 8 - (~(wordIndex - lastWord) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        if ((0xffL & word) < 128L) {
                            final int index = (wordIndex << 3) + slot;
                            final int key = keys[index];
                            Object value = values[index];
                            builder.append(key);
                            builder.append("=");
                            if (value == this) {
                                // A map stored as its own value prints as (this), so toString does
                                // not recurse into itself.
                                value = "(this)";
                            }
                            builder.append(value);
                            written++;
                            // The separator is written only until size entries are out, so no
                            // comma follows the last entry.
                            if (written < size) {
                                builder.append(", ");
                            }
                        }
                        word >>= 8;
                    }
                    if (slotCount != 8) {
                        break;
                    }
                }
                if (wordIndex == lastWord) {
                    break;
                }
                wordIndex++;
            }
        }
        return builder.append('}').toString();
    }
}
