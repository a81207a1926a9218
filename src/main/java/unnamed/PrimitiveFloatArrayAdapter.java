/*
 * Element codec for float[] values. It reports the length, reads one float at a time into a
 * growable FloatBuilder, and writes the first count floats with their indices. It can also turn an
 * existing array into a builder or create an empty array.
 */
package unnamed;

public final class PrimitiveFloatArrayAdapter extends ElementCodec {

    @Override
    public final int sizeOf(Object array) {
        float[] values = (float[]) array;
        return values.length;
    }

    @Override
    public final void readElement(ProtoReader2 reader, int index, Object builder) {
        FloatBuilder floatBuilder = (FloatBuilder) builder;
        float value = reader.readFloat(this.settings, index);
        // Room is ensured before the post-increment: with size 3 the float goes to index 3 and
        // size becomes 4.
        GrowableArray.ensureWritable(floatBuilder);
        float[] values = floatBuilder.values;
        int position = floatBuilder.size++;
        values[position] = value;
    }

    @Override
    public final Object toBuilder(Object array) {
        float[] values = (float[]) array;
        FloatBuilder builder = new FloatBuilder();
        // The builder takes this array itself with size equal to its length, then reserve(10) is
        // asked for more room.
        builder.values = values;
        builder.size = values.length;
        builder.reserve(10);
        return builder;
    }

    @Override
    public final Object newEmpty() {
        return new float[0];
    }

    @Override
    public final void writeElements(ProtoWriter2 writer, Object array, int count) {
        float[] values = (float[]) array;
        for (int i = 0; i < count; i++) {
            writer.writeFloat(this.settings, i, values[i]);
        }
    }

    public PrimitiveFloatArrayAdapter(KSerializer elementSerializer) {
        super(elementSerializer);
    }

    /**
     * Shared instance that uses FloatCodecs.INSTANCE for elements.
     */
    public static final PrimitiveFloatArrayAdapter DEFAULT = new PrimitiveFloatArrayAdapter(FloatCodecs.INSTANCE);
}
