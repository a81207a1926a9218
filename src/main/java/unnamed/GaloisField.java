/*
 * Does arithmetic in a binary finite field of the given size, defined by a primitive polynomial.
 * The constructor tabulates successive powers of the generator and their logarithms. multiply then
 * turns a product into a sum of logarithms looked up in those tables. The static instances are
 * preset fields that any caller can share.
 */
package unnamed;

public final class GaloisField {
    public static final GaloisField FIELD_4201 = new GaloisField(4201, 4096, 1);
    public static final GaloisField FIELD_1033 = new GaloisField(1033, 1024, 1);
    public static final GaloisField FIELD_67 = new GaloisField(67, 64, 1);
    public static final GaloisField FIELD_19 = new GaloisField(19, 16, 1);
    public static final GaloisField FIELD_285 = new GaloisField(285, 256, 0);
    public static final GaloisField FIELD_301 = new GaloisField(301, 256, 1);
    public final int primitive;
    public final int size;
    public final int generatorBase;
    public final int[] expTable;
    public final int[] logTable;
    public final GaloisPolynomial zero;

    public GaloisField(int primitive, int size, int generatorBase) {
        this.primitive = primitive;
        this.size = size;
        this.generatorBase = generatorBase;
        this.expTable = new int[size];
        this.logTable = new int[size];
        // Build the exponent table by repeated doubling, reduced by the primitive polynomial
        int x = 1;
        // Worked example for FIELD_19, size 16: x runs 1, 2, 4, 8, then 16 reaches size, so
        // (16^19)&15 gives 3, then 6, then 12, and 24 gives (24^19)&15 = 11.
        for (int i = 0; i < size; ++i) {
            this.expTable[i] = x;
            x <<= 1;
            if (x >= size) {
                x = ((x ^ primitive) & (size - 1));
            }
        }
        // Only size-1 entries are filled because the powers repeat with period size-1, and zero
        // has no logarithm; logTable[0] stays 0.
        for (int i = 0; i < size - 1; ++i) {
            this.logTable[this.expTable[i]] = i;
        }
        this.zero = new GaloisPolynomial(this, new int[]{0});
    }

    public final int multiply(int a, int b) {
        if (a == 0 || b == 0) {
            return 0;
        }
        // Inputs must lie in [0, size) or logTable overflows. The log sum can reach 2*(size-2), so
        // it is reduced mod size-1. For example, in GF(16), 8*8 gives logs 3+3=6 and
        // expTable[6]=12.
        int log = this.logTable[a] + this.logTable[b];
        int n = this.size;
        return this.expTable[log % (n - 1)];
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("GF(0x");
        sb.append(Integer.toHexString(this.primitive));
        sb.append(',');
        sb.append(this.size);
        sb.append(')');
        return sb.toString();
    }
}
