/*
 * Holds a mutable int, starting at 0, whose toString shows the value and a hexadecimal hash code.
 */
package unnamed;

public final class IntRef {
    public int value = 0;

    @Override
    public final String toString() {
        int n = this.value;
        int n2 = this.hashCode();
        HexUtils.checkRadix(16);
        CharSequence charSequence = Integer.toString(n2, 16);
        charSequence.getClass();
        return "IntRef(element = " + n + ")@" + (String)charSequence;
    }
}
