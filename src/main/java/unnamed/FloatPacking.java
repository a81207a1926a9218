package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import kotlin.jvm.internal.Intrinsics;

public abstract class FloatPacking {
    // Packs the raw bits of the first float into the high 32 bits and the second into the low 32 bits.
    public static final long packFloatPair(float high, float low) {
        // The mask stops the low int's sign extension from overwriting the high half. For example,
        // packFloatPair(1f, 2f) gives 0x3F80000040000000.
        return (Float.floatToRawIntBits(low) & 4294967295L) | ((long) Float.floatToRawIntBits(high) << 32);
    }

    public static final FloatBuffer allocateFloatBuffer(int count) {
        // Allocates 4 bytes per float. count * 4 overflows int when count is 536870912 or more.
        ByteBuffer nativeOrder = ByteBuffer.allocateDirect(count * 4).order(ByteOrder.nativeOrder());
        // The limit is set to capacity first because asFloatBuffer views only the bytes from
        // position up to the limit.
        Buffer limit = nativeOrder.limit(nativeOrder.capacity());
        Intrinsics.checkNotNullExpressionValue(limit, "limit(capacity())");
        FloatBuffer floatBufferAsFloatBuffer = ((ByteBuffer) limit).asFloatBuffer();
        Intrinsics.checkNotNullExpressionValue(floatBufferAsFloatBuffer, "allocateFloatBuffer$lambda$2");
        return floatBufferAsFloatBuffer;
    }
}
