/*
 * Two instances are equal when their painters match through EqualityUtils.areEqual, which the
 * hashCode null check shows may be null, and their results match by equals.
 */
package unnamed;

/** Error state holding the painter in use and the failure result. */
public final class PaintError implements PainterState {
    public final ImagePainter painter;
    public final FailureResult result;

    public PaintError(ImagePainter painter, FailureResult result) {
        this.painter = painter;
        this.result = result;
    }

    @Override
    public final ImagePainter getPainter() {
        return painter;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof PaintError) {
                PaintError error = (PaintError) other;
                // result is dereferenced directly here and in hashCode, so it must not be null.
                if (EqualityUtils.areEqual(painter, error.painter) && result.equals(error.result)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        ImagePainter painter = this.painter;
        // With a null painter the hash is just result.hashCode(); otherwise it is the painter hash
        // times 31 plus the result hash.
        int hash = (painter == null ? 0 : painter.hashCode()) * 31;
        return result.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return "Error(painter=" + painter + ", result=" + result + ")";
    }
}
