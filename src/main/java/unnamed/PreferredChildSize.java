/*
 * Holds a crop rectangle and two child sizes, compared, hashed and printed field by field.
 */
package unnamed;

import android.graphics.Rect;
import android.util.Size;

public final class PreferredChildSize {
    /**
     * equals and hashCode call methods on it directly, so it must not be null.
     */
    public final Rect cropRect;
    public final Size childSize;
    public final Size originalChildSize;

    @Override
    public final boolean equals(Object other) {
        return this == other ? true : (
                other instanceof PreferredChildSize
                        ? this.cropRect.equals(((PreferredChildSize) other).cropRect)
                        && Objects2.areEqual(this.childSize, ((PreferredChildSize) other).childSize)
                        && Objects2.areEqual(this.originalChildSize, ((PreferredChildSize) other).originalChildSize)
                        : false
        );
    }

    @Override
    public final int hashCode() {
        int result = this.cropRect.hashCode();
        result = result * 31 + this.childSize.hashCode();
        return result * 31 + this.originalChildSize.hashCode();
    }

    @Override
    public final String toString() {
        // The printed labels differ from the field names: cropRectBeforeScaling, childSizeToScale
        // and originalSelectedChildSize stand for cropRect, childSize and originalChildSize.
        StringBuilder builder = new StringBuilder("PreferredChildSize(cropRectBeforeScaling=");
        builder.append(this.cropRect);
        builder.append(", childSizeToScale=");
        builder.append(this.childSize);
        builder.append(", originalSelectedChildSize=");
        builder.append(this.originalChildSize);
        builder.append(")");
        return builder.toString();
    }

    public PreferredChildSize(Rect cropRect, Size childSize, Size originalChildSize) {
        super();
        // A null size throws NullPointerException through getClass(); cropRect gets no such check.
        childSize.getClass();
        originalChildSize.getClass();
        this.cropRect = cropRect;
        this.childSize = childSize;
        this.originalChildSize = originalChildSize;
    }
}
