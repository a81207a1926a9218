/*
 * Codec for long[] values. Reading appends each element to a LongArrayBuffer builder. toBuilder
 * wraps an existing array so that reads continue after its last element. writeArray emits the
 * first length elements in index order.
 */
package unnamed;

/** Reads and writes {@code long[]} values element by element. */
public final class LongArrayAdapter extends ElementCodec {
  public static final LongArrayAdapter INSTANCE;

  static {
    LongCompanion.INSTANCE.getClass();
    INSTANCE = new LongArrayAdapter(LongCodec.INSTANCE);
  }

  public LongArrayAdapter(CodecSettings elementSettings) {
    super(elementSettings);
  }

  @Override
  public final int sizeOf(Object value) {
    long[] array = (long[]) value;
    array.getClass();
    return array.length;
  }

  @Override
  public final void readElement(ProtoReader2 reader, int repeatedFieldTag, Object builder) {
    LongArrayBuffer longArrayBuilder = (LongArrayBuffer) builder;
    longArrayBuilder.getClass();
    // Each call reads one element and appends it; ensureCapacityDefault runs before every store,
    // and the store writes at position and then advances it by one.
    long completedValue = reader.readLongElement(descriptor, repeatedFieldTag);
    GrowableArray.ensureCapacityDefault(longArrayBuilder);
    longArrayBuilder.buffer[longArrayBuilder.position++] = completedValue;
  }

  @Override
  public final Object toBuilder(Object array) {
    long[] oldArray = (long[]) array;
    oldArray.getClass();
    LongArrayBuffer builder = new LongArrayBuffer();
    // The builder takes oldArray itself, not a copy, with position at its end, so new elements go
    // after the existing ones.
    builder.buffer = oldArray;
    builder.position = oldArray.length;
    builder.ensureCapacity(10);
    return builder;
  }

  @Override
  public final Object newEmpty() {
    // Each call returns a new zero-length array.
    return new long[0];
  }

  /** Writes the first {@code length} elements of the array to {@code writer}. */
  @Override
  public final void writeArray(ProtoWriter2 writer, Object array, int length) {
    long[] longArray = (long[]) array;
    writer.getClass();
    longArray.getClass();
    // Each element's index i goes to the writer with it; a length larger than the array throws
    // ArrayIndexOutOfBoundsException.
    for (int i = 0; i < length; i++) {
      writer.writeLongElement(descriptor, i, longArray[i]);
    }
  }
}
