/*
 * Function1 that takes a LongWrapper and, chosen by kind, passes one half of its 64-bit value to
 * the mapper. Kinds 0 and 2 map the high 32 bits; kind 1 and any other kind map the low 32 bits.
 * In every case the other half of the result is zero.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

// Maps one 32-bit half of a packed value and places the result in the same half
public final class LongHalfMapper
extends FunctionBase implements Function1 {
    public final Function1 mapper;
    public final int kind;

    public LongHalfMapper(int n, Function1 function1) {
        this.kind = n;
        this.mapper = function1;
        super(1);
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.kind) {
            default: {
                LongWrapper wrapper = (LongWrapper)p1;
                // Masking with 0xffffffff stops a negative int from sign-extending, so a mapper
                // result of -1 becomes 0x00000000ffffffff.
                return new LongResult(((Number)this.mapper.invoke((int)(wrapper.value & 0xffffffffL))).intValue() & 0xffffffffL);
            }
            case 2: {
                LongWrapper wrapper = (LongWrapper)p1;
                // For value 0x0000000500000007, the mapper receives 5; a mapper result of 6 gives
                // 0x0000000600000000.
                return new LongResult((long)((Number)this.mapper.invoke((int)(wrapper.value >> 32))).intValue() << 32);
            }
            case 1: {
                LongWrapper wrapper = (LongWrapper)p1;
                return new LongResult(((Number)this.mapper.invoke((int)(wrapper.value & 0xffffffffL))).intValue() & 0xffffffffL);
            }
            case 0: 
        }
        LongWrapper wrapper = (LongWrapper)p1;
        return new LongResult((long)((Number)this.mapper.invoke((int)(wrapper.value >> 32))).intValue() << 32);
    }
}
