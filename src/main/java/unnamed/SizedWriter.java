/*
 * Sizes and writes protobuf-style map entries: a key as field 1 and a value as field 2, each with
 * its own ProtoFieldType taken from a CameraBinding. writeTo emits both fields through
 * ProtoFieldWriter, and computeSize adds up the bytes those same two fields take, tags included.
 * Both static methods read the two types from the binding's first and second, so they work with
 * any binding built that way, not only the one this instance stores.
 */
package unnamed;

import java.io.IOException;

public final class SizedWriter {
    public final CameraBinding schema;

    /**
     * Stores the key type and value type in the binding's first and second, alongside obj and 20.
     */
    public SizedWriter(ProtoFieldType keyType, ProtoFieldType valueType, Object obj) {
        this.schema = new CameraBinding(keyType, valueType, obj, 20);
    }

    /**
     * Writes the key and then the value under field numbers 1 and 2, the same numbers whose tags
     * computeSize counts.
     */
    public static void writeTo(ProtoOutput output, CameraBinding metadata, Object obj, Object obj2) throws IOException {
        ProtoFieldWriter.writeElement(output, (ProtoFieldType) metadata.first, 1, obj);
        ProtoFieldWriter.writeElement(output, (ProtoFieldType) metadata.second, 2, obj2);
    }

    public static int computeSize(CameraBinding metadata, Object obj, Object obj2) {
        int i;
        int i2;
        ProtoFieldType keyType = (ProtoFieldType) metadata.first;
        ProtoFieldType valueType = (ProtoFieldType) metadata.second;
        int i3 = ProtoFieldWriter.defaultCapacity;
        // 8 is field number 1 shifted left by three bits, and any varint below 128 takes one byte,
        // so the key tag costs 1.
        int a = ProtoOutput.uint32Size(8);
        ProtoFieldType group = ProtoFieldType.GROUP;
        // Group fields are framed by a start and an end tag.
        if (keyType == group) {
            // A group key is charged its tag twice, so a starts at 2.
            a += a;
        }
        ProtoJavaType javaType = ProtoJavaType.INT;
        // Fixed-width kinds add a set count of bytes (8, 4, or 1 for case 7); the other cases add
        // a varint size, or a length prefix plus payload, worked out from obj.
        switch (keyType.ordinal()) {
            case 0:
                a += 8;
                break;
            case 1:
                a += 4;
                break;
            case 2:
            case 3:
                // Raw int64 varint size: any negative long costs 10 bytes.
                a += ProtoOutput.int64Size((Long) obj);
                break;
            case 4:
                // As in protobuf int32 sizing, a negative int is sign-extended and costs 10 bytes.
                a += ProtoOutput.int32Size(((Integer) obj).intValue());
                break;
            case 5:
                a += 8;
                break;
            case 6:
                a += 4;
                break;
            case 7:
                a += 1;
                break;
            // A string or byte block costs a length prefix plus its payload: a 5-character ASCII
            // string costs 1 + 5 = 6, and a string with multi-byte UTF-8 characters is counted by
            // encoded length, not by character count.
            case 8:
                if (obj instanceof ByteBlock) {
                    i2 = ((ByteBlock) obj).size();
                    i = ProtoOutput.uint32Size(i2);
                } else {
                    i2 = Utf8Util.encodedLength((String) obj);
                    i = ProtoOutput.uint32Size(i2);
                }
                a += i + i2;
                break;
            // Case 9 adds the message size with no length prefix, its framing being the doubled
            // tag counted above; case 10 adds a length prefix, so a 200-byte message costs 2 +
            // 200.
            case 9:
                i2 = ((Target2) ((ProtoMessage) obj)).getSerializedSize();
                a += i2;
                break;
            case 10:
                i2 = ((Target2) ((ProtoMessage) obj)).getSerializedSize();
                i = ProtoOutput.uint32Size(i2);
                a += i + i2;
                break;
            case 11:
                if (obj instanceof ByteBlock) {
                    i2 = ((ByteBlock) obj).size();
                    i = ProtoOutput.uint32Size(i2);
                } else {
                    i2 = ((byte[]) obj).length;
                    i = ProtoOutput.uint32Size(i2);
                }
                a += i + i2;
                break;
            case 12:
                // An unsigned varint, so a negative int counts as 5 bytes here.
                a += ProtoOutput.uint32Size(((Integer) obj).intValue());
                break;
            case 13:
                // An enum counts by its number, whether it arrives as a ProtoEnum or as a raw
                // Integer.
                if (obj instanceof ProtoEnum) {
                    i2 = ((ProtoEnum) obj).getNumber();
                    a += ProtoOutput.int32Size(i2);
                } else {
                    i2 = ((Integer) obj).intValue();
                    a += ProtoOutput.int32Size(i2);
                }
                break;
            case 14:
                a += 4;
                break;
            case 15:
                a += 8;
                break;
            case 16:
                // ZigZag: (n << 1) ^ (n >> 31) keeps small negatives short; -64 becomes 127 (1
                // byte) and 64 becomes 128 (2 bytes).
                i2 = ((Integer) obj).intValue();
                i = ProtoOutput.uint32Size((i2 + i2) ^ (i2 >> 31));
                a += i;
                break;
            case 17:
                // The same ZigZag mapping for longs, using a 63-bit shift.
                long longValue = ((Long) obj).longValue();
                a += ProtoOutput.int64Size((longValue + longValue) ^ (longValue >> 63));
                break;
            // Only an ordinal outside 0..17 gets here; it goes to Failures.fail and 0 is returned.
            default:
                Failures.fail("There is no way to get here, but the compiler thinks otherwise.");
                return 0;
        }
        // The value side repeats the key rules with tag 16, which is field 2 shifted left by three
        // bits and also costs one byte.
        int a2 = ProtoOutput.uint32Size(16);
        if (valueType == group) {
            a2 += a2;
        }
        switch (valueType.ordinal()) {
            case 0:
                a2 += 8;
                break;
            case 1:
                a2 += 4;
                break;
            case 2:
            case 3:
                a2 += ProtoOutput.int64Size((Long) obj2);
                break;
            case 4:
                a2 += ProtoOutput.int32Size(((Integer) obj2).intValue());
                break;
            case 5:
                a2 += 8;
                break;
            case 6:
                a2 += 4;
                break;
            case 7:
                a2 += 1;
                break;
            case 8:
                if (obj2 instanceof ByteBlock) {
                    i2 = ((ByteBlock) obj2).size();
                    i = ProtoOutput.uint32Size(i2);
                } else {
                    i2 = Utf8Util.encodedLength((String) obj2);
                    i = ProtoOutput.uint32Size(i2);
                }
                a2 += i + i2;
                break;
            case 9:
                i2 = ((Target2) ((ProtoMessage) obj2)).getSerializedSize();
                a2 += i2;
                break;
            case 10:
                i2 = ((Target2) ((ProtoMessage) obj2)).getSerializedSize();
                i = ProtoOutput.uint32Size(i2);
                a2 += i + i2;
                break;
            case 11:
                if (obj2 instanceof ByteBlock) {
                    i2 = ((ByteBlock) obj2).size();
                    i = ProtoOutput.uint32Size(i2);
                } else {
                    i2 = ((byte[]) obj2).length;
                    i = ProtoOutput.uint32Size(i2);
                }
                a2 += i + i2;
                break;
            case 12:
                a2 += ProtoOutput.uint32Size(((Integer) obj2).intValue());
                break;
            case 13:
                if (obj2 instanceof ProtoEnum) {
                    i2 = ((ProtoEnum) obj2).getNumber();
                    a2 += ProtoOutput.int32Size(i2);
                    break;
                } else {
                    i2 = ((Integer) obj2).intValue();
                    a2 += ProtoOutput.int32Size(i2);
                    break;
                }
            case 14:
                a2 += 4;
                break;
            case 15:
                a2 += 8;
                break;
            case 16:
                i2 = ((Integer) obj2).intValue();
                i = ProtoOutput.uint32Size((i2 + i2) ^ (i2 >> 31));
                a2 += i;
                break;
            case 17:
                long longValue2 = ((Long) obj2).longValue();
                a2 += ProtoOutput.int64Size((longValue2 + longValue2) ^ (longValue2 >> 63));
                break;
            default:
                Failures.fail("There is no way to get here, but the compiler thinks otherwise.");
                return 0;
        }
        // Example: a string key "id" with an int32 value 7 gives (1 + 1 + 2) + (1 + 1) = 6 bytes.
        return a + a2;
    }
}
