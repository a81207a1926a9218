/*
 * Serializable holder of a mutable boolean that toString prints; both constructors leave it false.
 */
package unnamed;

import java.io.Serializable;

public final class LiveValue implements Serializable {
    public boolean flag;

    public LiveValue() {}

    @Override
    public final String toString() {
        return String.valueOf(this.flag);
    }

    public LiveValue(int unused) {}
}
