/*
 * The kind value chooses the conversion. Kind 0 reads boxed Integers and maps them to
 * SessionVerbosity. Any other kind reads a ProtoIntList and maps to MeasurementKind. A number with
 * no matching constant yields a fallback constant, never null.
 */
package unnamed;

import java.util.AbstractList;
import java.util.List;

/**
 * Read-only view converting raw proto values to enum constants. Writes are prohibited.
 */
public final class TransformedList extends AbstractList {

    public final int kind;
    public final List source;
    public final Object owner;

    public TransformedList(List source, Object owner, int kind) {
        super();
        this.kind = kind;
        this.source = source;
        this.owner = owner;
    }

    @Override
    public final Object get(int index) {
        switch (kind) {
            case 0: {
                // For example, a number that forNumber does not recognize returns null, so get
                // yields SESSION_VERBOSITY_NONE.
                SessionVerbosity verbosity = SessionVerbosity.forNumber((Integer) source.get(index));
                return verbosity == null ? SessionVerbosity.SESSION_VERBOSITY_NONE : verbosity;
            }
            default: {
                // Any non-zero kind requires source to be a ProtoIntList; otherwise the cast
                // throws ClassCastException.
                MeasurementKind measurementKind = MeasurementKind.forNumber(((ProtoIntList) source).valueAt(index));
                return measurementKind == null ? MeasurementKind.UNKNOWN : measurementKind;
            }
        }
    }

    @Override
    public final int size() {
        switch (kind) {
            case 0:
                return source.size();
            default:
                // Any non-zero kind requires source to be a ProtoList for the size to be read.
                return ((ProtoList) source).size();
        }
    }
}
