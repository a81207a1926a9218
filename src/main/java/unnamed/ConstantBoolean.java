/*
 * Wraps one fixed boolean as a Compose State, and getValue always returns that same value boxed.
 */
package unnamed;

import androidx.compose.runtime.State;

public final class ConstantBoolean implements State {
    public final boolean value;

    public ConstantBoolean(boolean value) {
        this.value = value;
    }

    @Override
    public final Object getValue() {
        return value;
    }
}
