/*
 * Converts values to and from FloatVector1, FloatVector2 and FloatVector4 holders, choosing the
 * direction by the kind stored in a. One extra kind registers a FilterItem2 factory on a
 * ComponentRegistry. Kinds 1–12 form inverse pairs. Each two-part value packs into one long, with
 * the first component in the high 32 bits and the second in the low 32 bits.
 */
package unnamed.librarykinds;

import kotlin.jvm.functions.Function1;

import unnamed.*;

/**
 * Moved verbatim from unnamed.ConverterFunction: kind 14 registers FilterItem2's factory on a Firebase
 * ComponentRegistry (built only by LazyValueSupplier, a library copy). Kinds 0-13 are the conversion lambdas of Compose
 * animation-core's VectorConverters (Dp, DpOffset, Size, Offset, IntOffset, IntSize, Rect and Float to and
 * from AnimationVector1D/2D/4D; compose animation-core 1.8.2 is served). They are constructed only by
 * ValueSpecs, a library copy of VectorConvertersKt, which only Compose internal copies read
 * (AnimationHelpers.kt, EventHandler.kt's ripple role). Left out of the build: a library copy.
 */
final class ConverterFunctionLibraryKinds implements Function1 {
    /**
     * Fixed at construction. Any value outside 0–14 makes invoke throw IllegalStateException.
     */
    public final int a;

    public ConverterFunctionLibraryKinds(final int a) {
        this.a = a;
    }

    @Override
    public final Object invoke(final Object o) {
        switch (a) {
            case 14: {
                final ComponentRegistry registry = (ComponentRegistry) o;
                // Fails fast with a NullPointerException if the registry is null.
                registry.getClass();
                registry.register(FilterItem2.class, new ItemFactory(1));
                // Returns the same registry it was given.
                return registry;
            }
            case 13: {
                // Returns the single float, boxed as a Float.
                return ((FloatVector1) o).value;
            }
            case 12: {
                final FloatVector4 vector = (FloatVector4) o;
                return new BoundsRect(vector.first, vector.second, vector.third, vector.fourth);
            }
            case 11: {
                final BoundsRect rect = (BoundsRect) o;
                return new FloatVector4(rect.left, rect.top, rect.right, rect.bottom);
            }
            case 10: {
                final FloatVector2 vector = (FloatVector2) o;
                int n;
                // Rounds to the nearest int and clamps negatives to 0. For example, (-0.6, 12.5)
                // becomes (0, 13), which packs to 13L.
                if ((n = Math.round(vector.first)) < 0) {
                    n = 0;
                }
                int n2;
                if ((n2 = Math.round(vector.second)) < 0) {
                    n2 = 0;
                }
                // The mask keeps the low int's sign bits out of the high half.
                return new IntSizeValue((long) n << 32 | (n2 & 0xFFFFFFFFL));
            }
            case 9: {
                // Arithmetic shift, then narrowing, recovers both ints. For example, packed
                // 0x0000000A00000014 gives (10.0, 20.0).
                return new FloatVector2((int) (((IntSizeValue) o).packed >> 32), (int) (((IntSizeValue) o).packed & 0xFFFFFFFFL));
            }
            case 8: {
                final FloatVector2 vector = (FloatVector2) o;
                // Unlike kind 10, negatives are kept. For example, (-2, 3) packs as
                // 0xFFFFFFFE00000003, which unpacks to -2 and 3.
                return new ObjectsUtil((long) Math.round(vector.first) << 32 | (Math.round(vector.second) & 0xFFFFFFFFL));
            }
            case 7: {
                return new FloatVector2((int) (((ObjectsUtil) o).packed >> 32), (int) (((ObjectsUtil) o).packed & 0xFFFFFFFFL));
            }
            case 6: {
                final FloatVector2 vector = (FloatVector2) o;
                // Stores the exact float bits, so kind 5 restores the same floats. For example,
                // 1.0f is stored as 0x3F800000.
                return new OffsetValue((long) Float.floatToRawIntBits(vector.first) << 32 | (Float.floatToRawIntBits(vector.second) & 0xFFFFFFFFL));
            }
            case 5: {
                return new FloatVector2(Float.intBitsToFloat((int) (((OffsetValue) o).packed >> 32)), Float.intBitsToFloat((int) (((OffsetValue) o).packed & 0xFFFFFFFFL)));
            }
            case 4: {
                final FloatVector2 vector = (FloatVector2) o;
                // Uses the same bit packing as kind 6, with kind 3 as its inverse.
                return new PackedSize((long) Float.floatToRawIntBits(vector.first) << 32 | (Float.floatToRawIntBits(vector.second) & 0xFFFFFFFFL));
            }
            case 3: {
                return new FloatVector2(Float.intBitsToFloat((int) (((PackedSize) o).packedValue >> 32)), Float.intBitsToFloat((int) (((PackedSize) o).packedValue & 0xFFFFFFFFL)));
            }
            case 2: {
                final FloatVector2 vector = (FloatVector2) o;
                // Uses the same bit packing, with kind 1 as its inverse.
                return new DpOffsetValue((long) Float.floatToRawIntBits(vector.first) << 32 | (Float.floatToRawIntBits(vector.second) & 0xFFFFFFFFL));
            }
            case 1: {
                return new FloatVector2(Float.intBitsToFloat((int) (((DpOffsetValue) o).packed >> 32)), Float.intBitsToFloat((int) (((DpOffsetValue) o).packed & 0xFFFFFFFFL)));
            }
            case 0: {
                final float value = ((FloatVector1) o).value;
                // Wraps the vector's single float unchanged.
                return new DpValue(value);
            }
            default:
                throw new IllegalStateException("library kind " + a);
        }
    }
}
