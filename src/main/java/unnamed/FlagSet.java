/*
 * Holds flag entries decoded from a FlagReader, collected through a builder ordered by
 * NaturalOrder. parseFrom reads an int count, then per entry a long tag whose low three bits give
 * the value type and whose upper bits give a name id delta, followed by an optional inline name
 * and a type-specific value. Any format error goes through MultiPurposeFunction.throwInvalidState,
 * after which parseFrom returns null. equals and hashCode depend only on the built collection.
 */
package unnamed;

import java.io.IOException;

public final class FlagSet {
    public static final FlagSet EMPTY = new FlagSet(RegularSortedCollection.EMPTY);
    public final SortedCollection flags;

    public FlagSet(SortedCollection flags) {
        this.flags = flags;
    }

    public static FlagSet parseFrom(FlagReader reader) throws IOException {
        int count = reader.readInt();
        // A count of 0 gives a set built from an empty builder; only a negative count is rejected.
        if (count >= 0) {
            BaseTask builder = new BaseTask(NaturalOrder.INSTANCE);
            long previousNameId = 0L;
            for (int i = 0; i < count; ++i) {
                long tag = reader.readLong();
                int tagBits = (int) tag;
                // Upper bits hold the name id as a delta to the previous one; zero means an inline name.
                long nameDelta = tag >>> 3;
                long nameId;
                String name;
                if (nameDelta == 0L) {
                    name = reader.readString();
                    // An inline-named entry gets name id 0, and the check below keeps it from
                    // updating previousNameId, so the next delta counts from the last numbered
                    // entry.
                    nameId = 0L;
                } else {
                    // With previousNameId 10 and tag 26, the delta is 26 >>> 3 = 3 giving id 13,
                    // and the type is 26 & 7 = 2, a long value.
                    nameId = nameDelta + previousNameId;
                    if (nameId > 2305843009213693951L) {
                        MultiPurposeFunction.throwInvalidState("Flag name larger than max size");
                        return null;
                    }
                    name = null;
                }
                int flagType = tagBits & 7;
                FlagEntry entry;
                // Types 0 and 1 carry no payload; 2 is a long, 3 a double kept as raw bits, 4 a
                // string and 5 bytes; 6 and 7 are rejected.
                switch (flagType) {
                    case 0:
                    case 1:
                        entry = new FlagEntry(nameId, name, flagType, 0L, null);
                        break;
                    case 2:
                        entry = new FlagEntry(nameId, name, flagType, reader.readLong(), null);
                        break;
                    case 3:
                        entry = new FlagEntry(nameId, name, flagType, Double.doubleToRawLongBits(reader.readDouble()), null);
                        break;
                    case 4:
                        entry = new FlagEntry(nameId, name, flagType, 0L, reader.readString());
                        break;
                    case 5:
                        entry = new FlagEntry(nameId, name, flagType, 0L, reader.readBytes());
                        break;
                    default:
                        int length = String.valueOf(flagType).length();
                        StringBuilder message = new StringBuilder(length + 23);
                        MultiPurposeFunction.throwInvalidState(CommonUtils.appendStringAndInt(flagType, "Unrecognized flag type ", message));
                        return null;
                }
                long entryNameId = entry.nameId;
                if (entryNameId != 0L) {
                    previousNameId = entryNameId;
                }
                builder.add(entry);
            }

            return new FlagSet(builder.build());
        }

        MultiPurposeFunction.throwInvalidState("Negative number of flags");
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        if(obj instanceof FlagSet) {
            return this.flags.equals(((FlagSet)obj).flags);
        }

        return false;
    }

    @Override
    public final int hashCode() {
        return HashUtils.hashOf(this.flags);
    }
}
