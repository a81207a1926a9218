/*
 * Mutable box around one int, so a counter can be shared by reference.
 */
package unnamed;

public final class IntHolder {
    public int value;

    public IntHolder(int n) {
        value = n;
    }
}
