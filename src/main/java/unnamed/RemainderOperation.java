/*
 * IntOperation whose step is always 1 and whose remainder is Java's % operator.
 */
package unnamed;

public final class RemainderOperation extends IntOperation {
    @Override
    public final int step(int value) {
        return 1;
    }

    public RemainderOperation(int value, boolean flag) {
        super(value, flag);
    }

    @Override
    public final int remainder(int value, int divisor) {
        // The result takes the dividend's sign, so -7 % 3 is -1; a zero divisor throws
        // ArithmeticException.
        return value % divisor;
    }
}
