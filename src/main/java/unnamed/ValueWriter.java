/*
 * Writes one value into a ChainedWriter. Kind 0 casts the value to String and calls withName. Any
 * other kind casts it to Boolean and calls withEnabled. A value of the wrong type throws
 * ClassCastException.
 */
package unnamed;

import java.io.IOException;

public final class ValueWriter implements PairEncoder {

    public final int kind;

    public ValueWriter(int i) {
        this.kind = i;
    }

    @Override // unnamed.PairEncoder
    public final void write(Object value, Object writer) throws IOException {
        switch (this.kind) {
            case 0:
                ((ChainedWriter) writer).withName((String) value);
                return;
            default:
                ((ChainedWriter) writer).withEnabled((Boolean) value);
                return;
        }
    }
}
