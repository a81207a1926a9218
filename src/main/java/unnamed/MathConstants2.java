/*
 * Holds the natural log of 2 as a shared constant, plus a singleton instance.
 */
package unnamed;

final class MathConstants2 {
    public static final MathConstants2 INSTANCE = new MathConstants2();
    public static final double LN_2 = Math.log(2.0d);

    public MathConstants2() {
    }

    static {
        Math.sqrt(Math.sqrt(Math.ulp(1.0d)));
    }
}
