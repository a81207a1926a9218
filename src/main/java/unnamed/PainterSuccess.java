/*
 * Success result pairing a painter with its result; a() exposes the painter, and equality, hashing
 * and text use both fields.
 */
package unnamed;

public final class PainterSuccess implements PainterResult {
    public final dv7 painter;
    public final a5a result;

    public PainterSuccess(dv7 painter, a5a result) {
        this.painter = painter;
        this.result = result;
    }

    @Override
    public final dv7 a() {
        return painter;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PainterSuccess)) return false;
        PainterSuccess that = (PainterSuccess) other;
        // Calls equals and hashCode on both fields directly, so neither may be null.
        return painter.equals(that.painter) && result.equals(that.result);
    }

    public int hashCode() {
        return 31 * painter.hashCode() + result.hashCode();
    }

    public String toString() {
        return "Success(painter=" + painter + ", result=" + result + ")";
    }
}
