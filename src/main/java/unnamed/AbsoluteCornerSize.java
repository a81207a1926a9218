/*
 * A RectMetric whose measure ignores the rectangle and returns the fixed pixel count it was built
 * with. Equality and hashing compare that one float, and toString prints it followed by "px".
 */
package unnamed;

import android.graphics.RectF;

import java.util.Arrays;

public final class AbsoluteCornerSize implements RectMetric {
    public final float pixels;

    public AbsoluteCornerSize(float f) {
        this.pixels = f;
    }

    @Override
    public float measure(RectF rectF) {
        return this.pixels;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AbsoluteCornerSize)) {
            return false;
        }
        return this.pixels == ((AbsoluteCornerSize) obj).pixels;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{Float.valueOf(this.pixels)});
    }

    @Override
    public String toString() {
        return Strings2.concat(new StringBuilder(), this.pixels, "px");
    }
}
