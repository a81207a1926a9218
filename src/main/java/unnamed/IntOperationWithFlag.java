/*
 * Passes both constructor arguments unchanged to IntOperation and adds the FlaggedOperation type.
 */
package unnamed;

public final class IntOperationWithFlag extends IntOperation implements FlaggedOperation
{
    public IntOperationWithFlag(final int n, final boolean b) {
        super(n, b);
    }
}
