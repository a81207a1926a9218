/*
 * Codec for a PackedLongs array, handled element by element. writeTo encodes the first count
 * values in order, and readInto decodes one value per index and appends it to a LongArrayBuilder.
 * toBuilder turns an existing array into a builder so that reads can continue after its contents.
 */
package unnamed;

public final class LongArrayCodec extends ElementCodec {
    public static final LongArrayCodec DEFAULT;
    static {
        UnsignedLong.Companion.getClass();
        DEFAULT = new LongArrayCodec(UnsignedLongElement.INSTANCE);
    }
    public LongArrayCodec(CodecSettings codecSettings) {
        super(codecSettings);
    }

    @Override
    public final int size(Object arr) {
        long[] values = ((PackedLongs) arr).values;
        return values.length;
    }

    @Override
    public final void readInto(ProtoReader2 reader, int index, Object target) {
        LongArrayBuilder builder = ((LongArrayBuilder) target);
        builder.getClass();
        long value = reader.elementDecoder(this.descriptor, index).decodeLong();
        UnsignedLong.Companion.getClass();
        // Reserves room for one more element before the write, so position stays within buffer.
        GrowableArray.reserveOne(builder);
        builder.buffer[builder.position++] = value;
    }

    @Override
    public final Object toBuilder(Object arr) {
        long[] values = ((PackedLongs) arr).values;
        LongArrayBuilder builder = new LongArrayBuilder();
        builder.buffer = values;
        // Position starts at the existing length, so the next readInto appends after the current
        // values; a 3-element array gets its next value at index 3.
        builder.position = values.length;
        builder.ensureCapacity(10);
        return builder;
    }

    @Override
    public final Object emptyValue() {
        // The empty value is a zero-length array, so size reports 0 for it.
        long[] values = new long[0];
        return new PackedLongs(values);
    }

    @Override
    public final void writeTo(ProtoWriter2 writer, Object arr, int count) {
        long[] values = ((PackedLongs) arr).values;
        writer.getClass();
        long value;
        int index;
        FieldWriter fieldWriter;
        // count must not exceed values.length, or values[index] throws
        // ArrayIndexOutOfBoundsException.
        for(index = 0; index < count; ++index) {
            fieldWriter = writer.elementEncoder(this.descriptor, index);
            value = values[index];
            UnsignedLong.Companion.getClass();
            fieldWriter.encodeLong(value);
        }
    }
}
