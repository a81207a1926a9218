/*
 * Serializable mutable int holder whose toString prints the current count in decimal.
 */
package unnamed;

import java.io.Serializable;

public final class Counter implements Serializable {
    public int count;

    public Counter() {}

    @Override
    public final String toString() {
        return String.valueOf(this.count);
    }

    public Counter(int i) {}
}
