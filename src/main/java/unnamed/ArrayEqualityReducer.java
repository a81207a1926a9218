/*
 * Reduces to a byte array with the stored expected contents, keeping the caller's array instance
 * when its contents already match.
 */
package unnamed;

import java.util.Arrays;
import java.util.function.BiFunction;

public final class ArrayEqualityReducer implements BiFunction {
    public final byte[] expected;

    public ArrayEqualityReducer(byte[] bArr) {
        this.expected = bArr;
    }

    @Override // java.util.function.BiFunction
    public final Object apply(Object obj, Object obj2) {
        // The first argument is ignored.
        byte[] bArr = (byte[]) obj2;
        byte[] bArr2 = this.expected;
        return Arrays.equals(bArr, bArr2) ? bArr : bArr2;
    }
}
