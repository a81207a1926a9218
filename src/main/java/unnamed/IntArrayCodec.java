/*
 * Serializer codec for int arrays: it reports an array's length, wraps an array in a growable
 * accumulator for decoding, appends each decoded element, and writes the first i elements one by
 * one along with their index.
 */
package unnamed;

public final class IntArrayCodec extends ElementCodec {
    public static final IntArrayCodec INSTANCE;

    static {
        SerializerFactory.serializerFor(UIntCompanion.INSTANCE);
        INSTANCE = new IntArrayCodec(IntSerializer.INSTANCE);
    }

    @Override
    public final int extract(Object obj) {
        int[] iArr = (int[]) obj;
        return iArr.length;
    }

    @Override
    public final void accumulate(ProtoReader2 protoReader2, int i, Object obj) {
        IntArrayAccumulator accumulator = (IntArrayAccumulator) obj;
        int value = protoReader2.readIntElement(descriptor, i);
        // Room is made before storing, and position then moves past the new value, e.g. after 3
        // elements the fourth goes to index 3.
        ArrayAccumulator.ensureDefaultCapacity(accumulator);
        accumulator.buffer[accumulator.position++] = value;
    }

    @Override
    public final Object builderFrom(Object obj) {
        int[] iArr = (int[]) obj;
        IntArrayAccumulator accumulator = new IntArrayAccumulator();
        accumulator.buffer = iArr;
        // The accumulator starts full with the given array's elements, so decoding appends after
        // them.
        accumulator.position = iArr.length;
        accumulator.ensureCapacity(10);
        return accumulator;
    }

    @Override
    public final Object emptyValue() {
        return new int[0];
    }

    @Override
    public final void write(ProtoWriter2 protoWriter2, Object obj, int i) {
        int[] iArr = (int[]) obj;
        for (int i2 = 0; i2 < i; i2++) {
            ElementDescriptor descriptor = this.descriptor;
            protoWriter2.writeIntElement(i2, iArr[i2], descriptor);
        }
    }

    public IntArrayCodec(ElementSerializer serializer) {
        super(serializer);
    }
}
