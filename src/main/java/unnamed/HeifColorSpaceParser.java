/*
 * Finds the ICC colour profile of an ISO base-media image's primary item and maps it to a named
 * Android ColorSpace, or returns null. readColorSpace reads top-level box headers from the stream,
 * vets the first box against brands and buffers a meta payload. parseBoxes splits that buffer and
 * its nested containers into typed slices. The pitm item id picks that item's property indices
 * from ipma, and those indices lead through ipco to a colr box whose trailing bytes form the
 * profile. readColorantTag pulls colorant triples from it, and these are matched against
 * displayPrimaries.
 */
package unnamed;

import android.graphics.ColorSpace;

import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.Pair;
import kotlin.ranges.IntRange;

public abstract class HeifColorSpaceParser {
    /**
     * Four-character codes accepted either as the major brand or as any compatible brand of the
     * first box.
     */
    public static final Set brands;
    // Colorant values of the recognised named color spaces
    public static final List displayPrimaries;

    static {
        brands = ArrayConversions.toSet(new String[]{"heic", "heix", "heim", "heis", "hevc", "", "", "", "avif", "avis"});
        ColorSpace.Named named = ColorSpace.Named.DISPLAY_P3;
        ColorSpace.Named named2 = ColorSpace.Named.SRGB;
        // Each entry holds nine values, three per colorant, in the same order the parsed triples
        // are joined, so positions compare one to one.
        displayPrimaries = ArrayUtils.asList(new Pair[]{new Pair(named, new float[]{0.5151f, 0.2412f, -0.0011f, 0.292f, 0.6922f, 0.0419f, 0.1571f, 0.0666f, 0.7841f}), new Pair(named2, new float[]{0.4361f, 0.2225f, 0.0139f, 0.3851f, 0.7169f, 0.0971f, 0.1431f, 0.0606f, 0.7141f})});
    }

    /**
     * The stream is read forward with no reset, so bytes are consumed. Truncation inside a box
     * header yields null, while truncation inside an ftyp or meta payload makes readFully throw
     * EOFException to the caller.
     */
    public static ColorSpace readColorSpace(InputStream inputStream) throws IOException {
        DataInputStream dataStream = new DataInputStream(inputStream);
        ByteBuffer metaBuffer = null;
        // Walk at most 16 top-level boxes: the first must be an accepted "ftyp", then find "meta"
        for (int boxIndex = 1; boxIndex <= 16; boxIndex++) {
            Pair header;
            try {
                // The 32-bit size is unsigned, so masking keeps values above 2^31 positive; for
                // example 0x80000000 becomes 2147483648.
                long size = dataStream.readInt() & 0xffffffffL;
                String type = fourCcToString(dataStream.readInt());
                long headerSize;
                // A size of 1 means a 64-bit size follows, making the header 16 bytes; for example
                // size 1 with a long of 40 leaves a 24-byte payload.
                if (size == 1L) {
                    size = dataStream.readLong();
                    headerSize = 16L;
                } else {
                    headerSize = 8L;
                }
                // Sizes smaller than their own header, including 0, end the walk; the pair carries
                // the type and the payload length after the header.
                if (size >= headerSize) {
                    Long payloadSize = size - headerSize;
                    header = new Pair<>(type, payloadSize);
                } else {
                    header = null;
                }
            } catch (EOFException e) {
                header = null;
            }
            if (header == null) {
                break;
            }
            String type = (String) header.a;
            long size = ((Number) header.b).longValue();
            if (boxIndex == 1) {
                // Only the first box goes through this check. Payloads above 1024 bytes are
                // rejected before allocation, which keeps the int cast in range.
                if (!Objects2.areEqual(type, "ftyp") || size > 1024L) {
                    break;
                }
                byte[] ftypBytes = new byte[(int) size];
                dataStream.readFully(ftypBytes);
                ByteBuffer ftyp = ByteBuffer.wrap(ftypBytes);
                if (ftyp.remaining() < 8) {
                    break;
                }
                if (brands.contains(fourCcToString(ftyp.getInt()))) {
                    continue;
                }
                // Skip the minor version, then check the compatible brands
                ftyp.getInt();
                boolean compatible = false;
                // Compatible brands follow in 4-byte steps. Fewer than 4 leftover bytes are
                // ignored, and finding no accepted brand ends the walk.
                while (ftyp.remaining() >= 4) {
                    if (brands.contains(fourCcToString(ftyp.getInt()))) {
                        compatible = true;
                        break;
                    }
                }
                if (!compatible) {
                    break;
                }
                continue;
            }
            if (!Objects2.areEqual(type, "meta")) {
                // skip may return 0 before the end of the stream, so a single read forces
                // progress; -1 from that read means the box runs past the stream's end.
                while (size > 0L) {
                    long skipped = dataStream.skip(size);
                    if (skipped > 0L) {
                        size -= skipped;
                        continue;
                    }
                    if (dataStream.read() < 0) {
                        StreamEvents.onEndOfStream();
                        return null;
                    }
                    size += -1L;
                }
                continue;
            }
            // Payloads above 4194304 bytes (4 MiB) are refused, which bounds the allocation and
            // the int cast below.
            if (size > 4194304L) {
                break;
            }
            byte[] metaBytes = new byte[(int) size];
            dataStream.readFully(metaBytes);
            metaBuffer = ByteBuffer.wrap(metaBytes);
            break;
        }
        if (metaBuffer == null) {
            return null;
        }
        // Skip version and flags of the "meta" box
        metaBuffer.getInt();
        ArrayList metaBoxes = parseBoxes(metaBuffer);
        Box primaryItemBox = null;
        for (int i = 0; i < metaBoxes.size(); i++) {
            Box box = (Box) metaBoxes.get(i);
            if (box.type.equals("pitm")) {
                primaryItemBox = box;
                break;
            }
        }
        byte[] iccProfile = null;
        if (primaryItemBox != null) {
            ByteBuffer pitm = primaryItemBox.data;
            long primaryItemId;
            // A version byte of 0 means a 16-bit item id and any other value a 32-bit one;
            // position 4 skips the version byte and three flag bytes.
            if (pitm.get() == 0) {
                ((Buffer) pitm).position(4);
                primaryItemId = pitm.getShort() & 0xffffL;
            } else {
                ((Buffer) pitm).position(4);
                primaryItemId = pitm.getInt() & 0xffffffffL;
            }
            Box propertiesBox = null;
            for (int i = 0; i < metaBoxes.size(); i++) {
                Box box = (Box) metaBoxes.get(i);
                if (box.type.equals("iprp")) {
                    propertiesBox = box;
                    break;
                }
            }
            if (propertiesBox != null) {
                ArrayList propertyBoxes = parseBoxes(propertiesBox.data);
                Box containerBox = null;
                for (int i = 0; i < propertyBoxes.size(); i++) {
                    Box box = (Box) propertyBoxes.get(i);
                    if (box.type.equals("ipco")) {
                        containerBox = box;
                        break;
                    }
                }
                if (containerBox != null) {
                    ArrayList properties = parseBoxes(containerBox.data);
                    ArrayList associationBoxes = new ArrayList<>();
                    // ipma boxes are siblings of ipco inside iprp, and more than one may appear;
                    // they are searched in order.
                    for (int i = 0; i < propertyBoxes.size(); i++) {
                        Box box = (Box) propertyBoxes.get(i);
                        if (box.type.equals("ipma")) {
                            associationBoxes.add(box);
                        }
                    }
                    search:
                    for (int i = 0; i < associationBoxes.size(); i++) {
                        ByteBuffer ipma = ((Box) associationBoxes.get(i)).data;
                        int versionAndFlags = ipma.getInt();
                        // The top byte is the version, which widens item ids to 32 bits from
                        // version 1 on, and flag bit 0 widens property indices to 16 bits.
                        int version = versionAndFlags >>> 24;
                        boolean largeIndices = (versionAndFlags & 1) != 0;
                        long entryCount = ipma.getInt() & 0xffffffffL;
                        ArrayList propertyIndices = null;
                        for (long entry = 0L; entry < entryCount; entry++) {
                            long itemId = version < 1 ? ipma.getShort() & 0xffffL : ipma.getInt() & 0xffffffffL;
                            int count = ipma.get() & 0xff;
                            ArrayList indices = new ArrayList<>(count);
                            for (int j = 0; j < count; j++) {
                                // The high bit of each index is masked off, leaving a 7- or 15-bit
                                // value; for example byte 0x83 gives index 3.
                                indices.add(Integer.valueOf(largeIndices ? ipma.getShort() & 0x7fff : ipma.get() & 0x7f));
                            }
                            // Entries before a match are still read in full, because each must be
                            // consumed to reach the next.
                            if (itemId == primaryItemId) {
                                propertyIndices = indices;
                                break;
                            }
                        }
                        if (propertyIndices != null) {
                            for (int j = 0; j < propertyIndices.size(); j++) {
                                // Indices are 1-based, so index 3 looks up the third ipco child at
                                // list position 2.
                                Box property = (Box) ListUtils.getOrNull(((Number) propertyIndices.get(j)).intValue() - 1, properties);
                                if (property == null || !property.type.equals("colr")) {
                                    continue;
                                }
                                ByteBuffer colr = property.data.duplicate();
                                String colourType = fourCcToString(colr.getInt());
                                // All bytes after the 4-byte colour type become the profile, and
                                // the labelled break ends the search over every ipma box at the
                                // first hit.
                                if (colourType.equals("prof") || colourType.equals("")) {
                                    iccProfile = new byte[colr.remaining()];
                                    colr.get(iccProfile);
                                    break search;
                                }
                            }
                        }
                    }
                }
            }
        }
        if (iccProfile == null) {
            return null;
        }
        ByteBuffer profile = ByteBuffer.wrap(iccProfile);
        ColorSpace.Named named = null;
        // At least 132 bytes are needed for the 128-byte header plus the tag count at offset 128,
        // and the int at offset 36 must equal a fixed value.
        if (profile.limit() >= 132 && profile.getInt(36) == 1633907568) {
            float[] firstColorant = readColorantTag("", profile);
            if (firstColorant != null) {
                float[] secondColorant = readColorantTag("", profile);
                if (secondColorant != null) {
                    float[] thirdColorant = readColorantTag("", profile);
                    if (thirdColorant != null) {
                        int firstLength = firstColorant.length;
                        int secondLength = secondColorant.length;
                        float[] firstTwo = Arrays.copyOf(firstColorant, firstLength + secondLength);
                        System.arraycopy(secondColorant, 0, firstTwo, firstLength, secondLength);
                        int firstTwoLength = firstTwo.length;
                        int thirdLength = thirdColorant.length;
                        float[] combined = Arrays.copyOf(firstTwo, firstTwoLength + thirdLength);
                        System.arraycopy(thirdColorant, 0, combined, firstTwoLength, thirdLength);
                        Iterator iterator = displayPrimaries.iterator();
                        Object match;
                        candidates:
                        while (true) {
                            if (!iterator.hasNext()) {
                                match = null;
                                break;
                            }
                            match = iterator.next();
                            float[] primaries = (float[]) ((Pair) match).b;
                            // Each position of the candidate must lie within 0.005 of the parsed
                            // value; one miss moves on to the next candidate.
                            kotlin.ranges.a indices = new IntRange(0, primaries.length - 1, 1);
                            if (indices instanceof Collection && ((Collection) indices).isEmpty()) {
                                break;
                            }
                            IntStepIterator indexIterator = indices.iterator();
                            while (indexIterator.hasMore) {
                                int index = indexIterator.nextInt();
                                if (!(Math.abs(primaries[index] - combined[index]) <= 0.005F)) {
                                    continue candidates;
                                }
                            }
                            break;
                        }
                        if (match != null) {
                            named = (ColorSpace.Named) ((Pair) match).a;
                        }
                    }
                }
            }
        }
        return named != null ? ColorSpace.get(named) : null;
    }

    /**
     * Splits a buffer into consecutive boxes, each a type plus a zero-based slice of its payload
     * sharing the buffer's bytes, and moves the buffer's position past each box. It stops at fewer
     * than 8 remaining bytes, at a size smaller than its header, or at a box running past the
     * limit, and returns what was parsed so far.
     */
    public static ArrayList parseBoxes(ByteBuffer byteBuffer) {
        ArrayList arrayList = new ArrayList();
        while (true) {
            if (byteBuffer.remaining() < 8) {
                return arrayList;
            }
            int position = byteBuffer.position();
            long j = byteBuffer.getInt() & 4294967295L;
            String fourCcToString = fourCcToString(byteBuffer.getInt());
            if (j == 1) {
                j = byteBuffer.getLong();
            }
            int position2 = byteBuffer.position() - position;
            // Size 0 makes the box run to the end of the buffer. For example, a box at position 10
            // with size 24 ends at 34, and its payload starts at 18.
            long limit = j == 0 ? byteBuffer.limit() : position + j;
            if (j == 0 || j >= position2) {
                if (limit <= byteBuffer.limit()) {
                    ByteBuffer duplicate = byteBuffer.duplicate();
                    ((Buffer) duplicate).position(position + position2);
                    ((Buffer) duplicate).limit((int) limit);
                    ByteBuffer slice = duplicate.slice();
                    slice.getClass();
                    arrayList.add(new Box(fourCcToString, slice));
                    ((Buffer) byteBuffer).position((int) limit);
                } else {
                    return arrayList;
                }
            } else {
                return arrayList;
            }
        }
    }

    public static String fourCcToString(int i) {
        char[] cArr = {};
        return new String(cArr);
    }

    /**
     * Searches a tag table whose count sits at offset 128, with 12-byte entries from offset 132
     * holding a signature and a data offset. The first entry with a matching signature decides the
     * result: its data needs 20 bytes in range, and the three ints at offset+8 are signed 16.16
     * fixed point, so 32768 becomes 0.5. Reads use absolute indices and leave the position
     * unchanged.
     */
    public static float[] readColorantTag(String str, ByteBuffer byteBuffer) {
        int i = byteBuffer.getInt(128);
        for (int i2 = 0; i2 < i; i2++) {
            int i3 = i2 * 12;
            // Stops at the first entry whose 12 bytes would pass the limit, so an overstated count
            // never reads beyond the buffer.
            if (i3 + 144 > byteBuffer.limit()) {
                break;
            } else if (fourCcToString(byteBuffer.getInt(i3 + 132)).equals(str)) {
                int i4 = byteBuffer.getInt(i3 + 136);
                if (i4 >= 0 && i4 + 20 <= byteBuffer.limit() && fourCcToString(byteBuffer.getInt(i4)).equals("")) {
                    float[] fArr = new float[3];
                    for (int i5 = 0; i5 < 3; i5++) {
                        fArr[i5] = byteBuffer.getInt(i5 * 4 + i4 + 8) / 65536.0f;
                    }
                    return fArr;
                }
                return null;
            }
        }
        return null;
    }
}
