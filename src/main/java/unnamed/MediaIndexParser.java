/*
 * Parses a binary splice command from a buffer into metadata entries and keeps a TimestampAdjuster
 * across calls. Each parse first replaces the adjuster if the sample's timestamp differs from the
 * one the current adjuster last recorded. It then reads a fixed header with the bit reader to get
 * a PTS adjustment, the command length and the command type. It dispatches on the type using the
 * byte reader. Types 0, 4, 5, 6 and 255 each produce one entry, and any other type produces an
 * empty result.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MediaIndexParser extends SampleParser {
    public final ParsableByteArray byteReader;
    public final ParsableBitArray bitReader;
    /**
     * Replaced in parse whenever the offset check fails. Types 5 and 6 use it.
     */
    public TimestampAdjuster timestampAdjuster;

    public MediaIndexParser() {
        this.byteReader = new ParsableByteArray();
        this.bitReader = new ParsableBitArray();
    }

    @Override
    public final ParseResult parse(TimedBuffer sample, ByteBuffer output) {
        ParsableByteArray byteReader = this.byteReader;
        ParsableBitArray bitReader = this.bitReader;
        TimestampAdjuster timestampAdjuster = this.timestampAdjuster;

        // Reuse the adjuster only while the sample offset is unchanged.
        boolean offsetUnchanged = false;
        // On the first call this is null, so an adjuster is always created before any command type
        // can use it.
        if (timestampAdjuster != null) {
            long lastTimestamp;
            synchronized (timestampAdjuster) {
                lastTimestamp = timestampAdjuster.lastTimestamp;
            }
            offsetUnchanged = sample.timestamp == lastTimestamp;
        }
        if (!offsetUnchanged) {
            // The new adjuster gets the base time, and its first-sample timestamp is baseTime
            // minus the sample timestamp. For baseTime 5000 and timestamp 1000, that is 4000.
            TimestampAdjuster newAdjuster = new TimestampAdjuster(sample.baseTime);
            this.timestampAdjuster = newAdjuster;
            newAdjuster.setFirstSampleTimestamp(sample.baseTime - sample.timestamp);
        }

        byte[] buffer = output.array();
        int limit = output.limit();
        // Both readers wrap the same array up to the limit but move independently. The bit reader
        // parses the header while the byte reader skips past it.
        byteReader.reset(limit, buffer);
        bitReader.reset(limit, buffer);
        bitReader.skipBits(39);
        // The single bit is placed above the 32 bits read next. A high bit of 1 with low bits 0
        // gives 4294967296.
        long ptsAdjustment = ((long) bitReader.readBits(1) << 32) | bitReader.readBits(32);
        bitReader.skipBits(20);
        int commandLength = bitReader.readBits(12);
        int commandType = bitReader.readBits(8);

        // 39 + 33 + 20 + 12 + 8 bits make 112 bits, or 14 bytes, so the byte reader lands just
        // after the header the bit reader parsed.
        byteReader.skipBytes(14);
        switch (commandType) {
            case 255:
                long commandIdentifier = byteReader.readUnsignedInt();
                // Everything after the 4-byte identifier, up to commandLength, is consumed into a
                // scratch array that is not kept.
                byteReader.readBytes(new byte[commandLength - 4], 0, commandLength - 4);
                return new ParseResult(new MetadataEntry[] {new SeekMap(commandIdentifier, ptsAdjustment, 0)});
            case 0:
                return new ParseResult(new MetadataEntry[] {new SimpleAdapterImpl()});
            case 4:
                int spliceCount = byteReader.readUnsignedByte();
                List<MediaHelper> spliceCuePoints = new ArrayList<>(spliceCount);

                for (int i = 0; i < spliceCount; i++) {
                    byteReader.readUnsignedInt();
                    // Each entry starts with a 4-byte id and a flag byte whose top bit, 0x80,
                    // marks it canceled. A canceled entry has no more fields, so the loop goes
                    // straight to the next entry.
                    boolean spliceEventCanceled = (byteReader.readUnsignedByte() & 0x80) != 0;
                    List<EventHelper> componentRecords = new ArrayList<>();

                    if (!spliceEventCanceled) {
                        int flags = byteReader.readUnsignedByte();
                        // 0x40 means a program-wide splice with a single 4-byte value. Without it,
                        // a count byte follows, and then that many pairs of a 1-byte tag and a
                        // 4-byte value. A flags byte of 0x60 sets both this and the duration flag.
                        boolean programSplice = (flags & 0x40) != 0;
                        boolean durationFlag = (flags & 0x20) != 0;

                        if (programSplice) {
                            byteReader.readUnsignedInt();
                        }

                        if (!programSplice) {
                            int componentCount = byteReader.readUnsignedByte();
                            componentRecords = new ArrayList<>(componentCount);

                            for (int j = 0; j < componentCount; j++) {
                                byteReader.readUnsignedByte();
                                byteReader.readUnsignedInt();
                                componentRecords.add(
                                        new EventHelper(
                                                28));
                            }
                        }

                        if (durationFlag) {
                            // Read and discarded.
                            byteReader.readUnsignedByte();
                            byteReader.readUnsignedInt();
                        }

                        // Trailing fields are read and discarded.
                        byteReader.readUnsignedShort();
                        byteReader.readUnsignedByte();
                        byteReader.readUnsignedByte();
                    }

                    MediaHelper spliceCuePoint =
                            new MediaHelper(
                                    28
                            );
                    Collections.unmodifiableList(componentRecords);
                    spliceCuePoints.add(
                            spliceCuePoint);
                }

                SimpleAdapterImpl scheduleCommand = new SimpleAdapterImpl();
                Collections.unmodifiableList(spliceCuePoints);
                return new ParseResult(new MetadataEntry[] {scheduleCommand});

            case 6:
                // The timestamp is read relative to ptsAdjustment and then mapped through the
                // shared adjuster, so the entry carries both the raw and the adjusted time.
                long timestampUs = SeekMap.readTimestamp(ptsAdjustment, byteReader);
                long ptsTime = this.timestampAdjuster.adjust(timestampUs);
                return new ParseResult(new MetadataEntry[] {new SeekMap(timestampUs, ptsTime, 2)});

            case 5:
                TimestampAdjuster adjuster = this.timestampAdjuster;
                byteReader.readUnsignedInt();
                boolean eventCanceled = (byteReader.readUnsignedByte() & 0x80) != 0;
                List<PublisherComponent> componentSplicePre = Collections.emptyList();
                // Stays at Long.MIN_VALUE + 1 unless a program splice without the immediate flag
                // supplies a time.
                long ptsSplicePre = -9223372036854775807L;

                if (!eventCanceled) {
                    int flags = byteReader.readUnsignedByte();
                    boolean programSplicePre = (flags & 0x40) != 0;
                    boolean durationFlag = (flags & 0x20) != 0;
                    // 0x10 marks an immediate splice. No time is read for a program splice, and
                    // each component passes the same Long.MIN_VALUE + 1 to the adjuster instead of
                    // reading a timestamp.
                    boolean programSpliceImmediate = (flags & 0x10) != 0;

                    if (programSplicePre && !programSpliceImmediate) {
                        ptsSplicePre =
                                SeekMap.readTimestamp(ptsAdjustment, byteReader);
                    }

                    if (!programSplicePre) {
                        // Each component has a 1-byte tag and, unless immediate, a timestamp. Its
                        // adjusted value is computed and dropped.
                        int componentCount = byteReader.readUnsignedByte();
                        componentSplicePre = new ArrayList<>(componentCount);

                        for (int i = 0; i < componentCount; i++) {
                            byteReader.readUnsignedByte();
                            adjuster.adjust(
                                    programSpliceImmediate
                                            ? -9223372036854775807L
                                            : SeekMap.readTimestamp(ptsAdjustment, byteReader));
                            componentSplicePre.add(
                                    new PublisherComponent(
                                            28
                                    ));
                        }
                    }

                    if (durationFlag) {
                        // Read and discarded.
                        byteReader.readUnsignedByte();
                        byteReader.readUnsignedInt();
                    }

                    // Trailing fields are read and discarded.
                    byteReader.readUnsignedShort();
                    byteReader.readUnsignedByte();
                    byteReader.readUnsignedByte();
                }

                // adjust runs even when ptsSplicePre still holds Long.MIN_VALUE + 1. What comes
                // back in that case depends on TimestampAdjuster.
                long adjustedPts = adjuster.adjust(ptsSplicePre);
                return new ParseResult(new MetadataEntry[] {new SeekMap(
                        ptsSplicePre,
                        adjustedPts,
                        componentSplicePre)});

            default:
                // Unknown command types return a result with no entries rather than failing.
                return new ParseResult(new MetadataEntry[0]);
        }
    }
}
