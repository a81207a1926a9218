/*
 * Reads and writes primitive values at an offset inside an object through sun.misc.Unsafe, with
 * the offset passed before the object. Each switch on mode has only a default branch, so every
 * mode value takes the same path. Float and double travel as their int and long bit patterns, and
 * byte and boolean go through UnsafeBytes helpers picked by its bigEndian flag. copyMemory and
 * getByteDirect throw instead.
 */
package unnamed;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor extends UnsafeAccessorBase {
    public final int mode;

    public UnsafeMemoryAccessor(Unsafe unsafe, int i) {
        super(unsafe, 0);
        this.mode = i;
    }

    @Override // unnamed.UnsafeAccessorBase
    public final void copyMemory(long j, byte[] bArr, long j2) {
        switch (this.mode) {
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override // unnamed.UnsafeAccessorBase
    public final boolean getBoolean(long j, Object obj) {
        switch (this.mode) {
            default:
                // Any non-zero byte reads as true.
                if (UnsafeBytes.bigEndian) {
                    return UnsafeBytes.readByteBigEndian(j, obj) != 0;
                }
                return UnsafeBytes.readByteLittleEndian(j, obj) != 0;
        }
    }

    @Override // unnamed.UnsafeAccessorBase
    public final byte getByteDirect(long j) {
        switch (this.mode) {
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override // unnamed.UnsafeAccessorBase
    public final double getDouble(long j, Object obj) {
        switch (this.mode) {
            default:
                // Reads the eight bytes at offset j as a long and reinterprets the bits, the
                // inverse of putDouble, so a stored 1.5 reads back as exactly 1.5.
                return Double.longBitsToDouble(unsafe.getLong(obj, j));
        }
    }

    @Override // unnamed.UnsafeAccessorBase
    public final float getFloat(long j, Object obj) {
        switch (this.mode) {
            default:
                // Reads the int bits at offset j and reinterprets them, matching putFloat.
                return Float.intBitsToFloat(unsafe.getInt(obj, j));
        }
    }

    @Override // unnamed.UnsafeAccessorBase
    public final void putBoolean(Object obj, long j, boolean z) {
        switch (this.mode) {
            default:
                if (UnsafeBytes.bigEndian) {
                    // True is stored as byte 1 and false as 0, which getBoolean reads back through
                    // the same endian choice.
                    UnsafeBytes.writeByteBigEndian(obj, j, (byte) (z ? 1 : 0));
                    return;
                } else {
                    UnsafeBytes.writeByteLittleEndian(obj, j, (byte) (z ? 1 : 0));
                    return;
                }
        }
    }

    @Override // unnamed.UnsafeAccessorBase
    public final void putDouble(Object obj, long j, double d2) {
        switch (this.mode) {
            default:
                unsafe.putLong(obj, j, Double.doubleToLongBits(d2));
                return;
        }
    }

    @Override // unnamed.UnsafeAccessorBase
    public final void putFloat(Object obj, long j, float f2) {
        switch (this.mode) {
            default:
                unsafe.putInt(obj, j, Float.floatToIntBits(f2));
                return;
        }
    }

    @Override // unnamed.UnsafeAccessorBase
    public final boolean isUnaligned() {
        switch (this.mode) {
            default:
                // Reports false for every mode.
                return false;
        }
    }

    @Override // unnamed.UnsafeAccessorBase
    public final byte getByte(long j, Object obj) {
        switch (this.mode) {
            default:
                if (UnsafeBytes.bigEndian) {
                    return UnsafeBytes.readByteBigEndian(j, obj);
                }
                return UnsafeBytes.readByteLittleEndian(j, obj);
        }
    }

    @Override // unnamed.UnsafeAccessorBase
    public final void putByte(Object obj, long j, byte b) {
        switch (this.mode) {
            default:
                if (UnsafeBytes.bigEndian) {
                    UnsafeBytes.writeByteBigEndian(obj, j, b);
                    return;
                } else {
                    UnsafeBytes.writeByteLittleEndian(obj, j, b);
                    return;
                }
        }
    }
}
