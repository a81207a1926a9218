/*
 * Builds, once at class load, a table that maps Kotlin class references of built-in types to
 * serializer singletons. It covers String, the primitives and their arrays, the unsigned and
 * packed types, Unit, Void and a few optional types. Entries go into a local mutable ActiveRecord,
 * and registry.build() turns them into SERIALIZERS, which is the only part other code can reach.
 */
package unnamed;

import kotlin.jvm.internal.ClassReference;
import kotlin.Unit;

public abstract class SerializerRegistry {

    public static final ActiveRecord SERIALIZERS;


    static {

        ActiveRecord registry = new ActiveRecord();

        ClassReference stringClass = ClassReferences.of(String.class);
        BuiltinSerializers.forString(StringCompanion.INSTANCE);
        registry.put(stringClass, StringSerializer.INSTANCE);
        // A primitive class and its array class are separate keys, so char and char[] each need
        // their own entry.
        registry.put(ClassReferences.of(char.class), CharSerializer.INSTANCE);
        registry.put(ClassReferences.of(char[].class), CharArraySerializer.INSTANCE);
        registry.put(ClassReferences.of(double.class), ScrollingListCell.INSTANCE);
        registry.put(ClassReferences.of(double[].class), DoubleArraySerializer.INSTANCE);
        registry.put(ClassReferences.of(float.class), PublicValueSerializer.INSTANCE);
        registry.put(ClassReferences.of(float[].class), OutputBoundProcessorMixin.INSTANCE);
        registry.put(ClassReferences.of(long.class), LongSerializer.INSTANCE);
        registry.put(ClassReferences.of(long[].class), ToLongFunction.INSTANCE);
        registry.put(ClassReferences.of(UnsignedLong.class), UnsignedLongSerializer.INSTANCE);
        ClassReference intClass = ClassReferences.of(int.class);
        BuiltinSerializers.forInt(IntCompanion.INSTANCE);
        registry.put(intClass, IntSerializer.INSTANCE);
        registry.put(ClassReferences.of(int[].class), IntArraySerializer.INSTANCE);
        registry.put(ClassReferences.of(UInt.class), UIntSerializer.INSTANCE);
        registry.put(ClassReferences.of(short.class), ShortSerializer.INSTANCE);
        registry.put(ClassReferences.of(short[].class), Enumeration2.INSTANCE);
        registry.put(ClassReferences.of(UShortValue.class), UShortSerializer.INSTANCE);
        registry.put(ClassReferences.of(byte.class), ByteSerializer.INSTANCE);
        registry.put(ClassReferences.of(byte[].class), ByteArraySerializer.INSTANCE);
        registry.put(ClassReferences.of(UnsignedByte.class), IterableArrayBuilder.INSTANCE);
        registry.put(ClassReferences.of(boolean.class), BooleanSerializer.INSTANCE);
        registry.put(ClassReferences.of(boolean[].class), BooleanArraySerializer.INSTANCE);
        registry.put(ClassReferences.of(Unit.class), UnitSerializer.INSTANCE);
        registry.put(ClassReferences.of(Void.class), VoidSerializer.INSTANCE);

        // Optional types are skipped when their classes are missing at runtime.
        try {
            registry.put(ClassReferences.of(kotlin.time.b.class), TimeValueSerializer.INSTANCE);
        } catch (NoClassDefFoundError ignored) {
        }
        try {
            registry.put(ClassReferences.of(PackedLongs.class), PackedLongsSerializer.INSTANCE);
        } catch (NoClassDefFoundError ignored) {
        }
        try {
            registry.put(ClassReferences.of(UIntArrayCollection.class), UIntArrayCollectionSerializer.INSTANCE);
        } catch (NoClassDefFoundError ignored) {
        }
        try {
            registry.put(ClassReferences.of(PackedShorts.class), Delegate.INSTANCE);
        } catch (NoClassDefFoundError ignored) {
        }
        try {
            registry.put(ClassReferences.of(PackedBytes.class), PackedBytesSerializer.INSTANCE);
        } catch (NoClassDefFoundError ignored) {
        }
        try {
            registry.put(ClassReferences.of(Uuid.class), UuidSerializer.INSTANCE);
        } catch (NoClassDefFoundError ignored) {
        }

        // build runs only after every optional entry has been tried, so the result holds whichever
        // of them loaded.
        SERIALIZERS = registry.build();
    }
}
