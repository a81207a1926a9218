/*
 * Builds the edwards25519 constants and the tables of base-point multiples once, at class load,
 * using exact affine BigInteger arithmetic. Each field value is then converted to limb form by
 * passing the output of toLittleEndian to FieldElements.fromBytes. The static block derives
 * curveD, twoD and sqrt(-1) first, then recovers the base point, and only then fills the tables,
 * because add2 and toPrecomputed read curveD, twoD and fieldPrime. Every table entry is a
 * toPrecomputed triple (y+x, y-x, 2d·x·y).
 */
package unnamed;

import java.math.BigInteger;

/**
 * Utility class that provides precomputed tables and constants for
 * Curve25519 (edwards25519) point arithmetic: the field prime, the curve
 * constant d and its double, sqrt(-1), and tables of base point multiples.
 */
public abstract class Curve25519Tables {

    public static final BigInteger fieldPrime;
    public static final long[] dLimbs;
    public static final BigInteger curveD;
    public static final BigInteger twoD;
    public static final long[] twoDLimbs;
    public static final long[] sqrtM1Limbs;
    public static final LongArrayHolder[][] precomputedTable;
    public static final LongArrayHolder[] baseTable;

    static {
        fieldPrime = BigInteger.valueOf(2).pow(255).subtract(BigInteger.valueOf(19));

        BigInteger curveA = BigInteger.valueOf(-121665);
        BigInteger curveDInverse = BigInteger.valueOf(121666).modInverse(fieldPrime);
        curveD = curveA.multiply(curveDInverse).mod(fieldPrime);

        twoD = BigInteger.valueOf(2).multiply(curveD).mod(fieldPrime);

        // sqrt(-1) is computed as 2^((p-1)/4) mod p; it is used below when the first square-root
        // candidate for x is wrong.
        BigInteger sqrtM1 = BigInteger
                .valueOf(2)
                .modPow(fieldPrime.subtract(BigInteger.ONE).divide(BigInteger.valueOf(4)), fieldPrime);

        Holder3 base = new Holder3(19, false);
        // The base point has y = 4/5 mod p, and x is recovered from the curve equation as x² =
        // (y²-1)/(d·y²+1).
        BigInteger y = BigInteger.valueOf(4)
                .multiply(BigInteger.valueOf(5).modInverse(fieldPrime))
                .mod(fieldPrime);
        base.y = y;
        BigInteger xxSquared = y.pow(2)
                .subtract(BigInteger.ONE)
                .multiply(curveD.multiply(y.pow(2)).add(BigInteger.ONE).modInverse(fieldPrime));
        // Raising to (p+3)/8 gives a square root of either xxSquared or its negation; in the
        // second case the check below multiplies by sqrt(-1).
        BigInteger x = xxSquared.modPow(
                fieldPrime.add(BigInteger.valueOf(3)).divide(BigInteger.valueOf(8)),
                fieldPrime
        );
        if (!x.pow(2).subtract(xxSquared).mod(fieldPrime).equals(BigInteger.ZERO)) {
            x = x.multiply(sqrtM1).mod(fieldPrime);
        }
        // Of the two roots x and p-x, the even one is kept, which pins down the base point's x.
        if (x.testBit(0)) {
            x = fieldPrime.subtract(x);
        }
        base.x = x;

        dLimbs = FieldElements.fromBytes(toLittleEndian(curveD));
        twoDLimbs = FieldElements.fromBytes(toLittleEndian(twoD));
        sqrtM1Limbs = FieldElements.fromBytes(toLittleEndian(sqrtM1));

        precomputedTable = new LongArrayHolder[32][8];
        Holder3 bN = base;
        // Row i holds (j+1)·256^i·B for j = 0..7. bnn walks through bN, 2·bN, …, 8·bN, and then
        // eight doublings turn bN into 256·bN. For example, row 1, entry 2 is 3·256·B.
        for (int i = 0; i < 32; ++i) {
            Holder3 bnn = bN;
            for (int j = 0; j < 8; ++j) {
                precomputedTable[i][j] = toPrecomputed(bnn);
                bnn = add2(bnn, bN);
            }
            for (int j = 0; j < 8; ++j) {
                bN = add2(bN, bN);
            }
        }

        // baseTable holds the odd multiples B, 3B, 5B, …, 15B, stepping by 2B. The base variable
        // is overwritten in the loop, so after it base is no longer the base point.
        Holder3 base2 = add2(base, base);
        baseTable = new LongArrayHolder[8];
        for (int i = 0; i < 8; ++i) {
            baseTable[i] = toPrecomputed(base);
            base = add2(base, base2);
        }
    }

    /**
     * Affine Edwards addition for -x²+y² = 1+d·x²·y²: x3 = (x1y2+x2y1)/(1+d·x1x2y1y2) and y3 =
     * (y1y2+x1x2)/(1-d·x1x2y1y2). The same formula doubles when p and q are the same point, and
     * the table loops rely on that.
     */
    public static Holder3 add2(Holder3 p, Holder3 q) {
        Holder3 r = new Holder3(19, false);
        BigInteger dxxyy = curveD
                .multiply(
                        ((BigInteger) p.x)
                                .multiply((BigInteger) q.x)
                                .multiply((BigInteger) p.y)
                                .multiply((BigInteger) q.y)
                ).mod(fieldPrime);
        r.x = ((BigInteger) p.x)
                .multiply((BigInteger) q.y)
                .add(((BigInteger) q.x)
                        .multiply((BigInteger) p.y))
                .multiply(BigInteger.ONE.add(dxxyy).modInverse(fieldPrime))
                .mod(fieldPrime);
        r.y = ((BigInteger) p.y)
                .multiply((BigInteger) q.y)
                .add(((BigInteger) p.x)
                        .multiply((BigInteger) q.x))
                .multiply(BigInteger.ONE.subtract(dxxyy).modInverse(fieldPrime))
                .mod(fieldPrime);
        return r;
    }

    public static LongArrayHolder toPrecomputed(Holder3 p) {
        return new LongArrayHolder(
                FieldElements.fromBytes(toLittleEndian(((BigInteger) p.y).add((BigInteger) p.x).mod(fieldPrime))),
                FieldElements.fromBytes(toLittleEndian(((BigInteger) p.y).subtract((BigInteger) p.x).mod(fieldPrime))),
                FieldElements.fromBytes(toLittleEndian(twoD.multiply((BigInteger) p.x)
                        .multiply((BigInteger) p.y)
                        .mod(fieldPrime)))
        );
    }

    /**
     * Writes n as exactly 32 little-endian bytes by right-aligning its big-endian bytes in a
     * zero-filled buffer and reversing the buffer. n must be non-negative with a toByteArray form
     * of at most 32 bytes, or arraycopy throws. Every caller here passes a value reduced mod p, so
     * it is below 2^255.
     */
    public static byte[] toLittleEndian(BigInteger n) {
        byte[] bytes = new byte[32];
        byte[] bigEndianBytes = n.toByteArray();
        System.arraycopy(bigEndianBytes, 0, bytes, 32 - bigEndianBytes.length, bigEndianBytes.length);
        for (int i = 0; i < bytes.length / 2; ++i) {
            byte tmp = bytes[i];
            bytes[i] = bytes[bytes.length - 1 - i];
            bytes[bytes.length - 1 - i] = tmp;
        }
        return bytes;
    }
}
