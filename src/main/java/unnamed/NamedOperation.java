/*
 * A TypedDelegate built over another delegate's MutableState, with 16 passed to the base, that
 * reports the given string as its distinct id.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

public final class NamedOperation extends TypedDelegate {
    public final String string;

    @Override
    public final String getDistinctId() {
        return string;
    }

    public NamedOperation(TypedDelegate delegate, String str) {
        super(16, (MutableState) delegate.target);
        this.string = str;
    }
}
