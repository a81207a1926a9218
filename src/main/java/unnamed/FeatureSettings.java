/*
 * An immutable pair of a ToolBuilder and an eraser-support flag. equals, hashCode and toString are
 * each built from both fields.
 */
package unnamed;

public final class FeatureSettings {
    public final ToolBuilder toolModel;
    public final boolean supportEraser;

    public FeatureSettings(ToolBuilder toolModel, boolean supportEraser) {
        this.toolModel = toolModel;
        this.supportEraser = supportEraser;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof FeatureSettings) {
            FeatureSettings that = (FeatureSettings) other;
            // toolModel must be non-null, since both equals and hashCode call its methods directly
            // and would throw NullPointerException.
            return this.toolModel.equals(that.toolModel) && this.supportEraser == that.supportEraser;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hash = this.toolModel.hashCode();
        // The usual multiply-by-31 combination, so settings that are equal hash alike.
        return (hash * 31) + Boolean.hashCode(this.supportEraser);
    }

    @Override
    public final String toString() {
        return "FeatureSettings(toolModel=" + this.toolModel + ", supportEraser=" + this.supportEraser + ")";
    }
}
