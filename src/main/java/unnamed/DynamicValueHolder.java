/*
 * Exposes the current value of a Compose MutableState as a ValueSource; the ReadScope passed to
 * getValue is ignored.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

public final class DynamicValueHolder implements ValueSource {
    public final MutableState state;

    public DynamicValueHolder(MutableState s) {
        this.state = s;
    }

    @Override // unnamed.ValueSource
    public final Object getValue(final ReadScope interactor) {
        return this.state.getValue();
    }

    @Override
    public final boolean equals(Object other) {
        return this == other ||
                (other instanceof DynamicValueHolder && this.state == ((DynamicValueHolder) other).state);
    }

    @Override
    public final int hashCode() {
        return this.state.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("DynamicValueHolder(state=");
        sb.append(this.state);
        sb.append(')');
        return sb.toString();
    }
}
