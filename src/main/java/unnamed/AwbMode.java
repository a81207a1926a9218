/*
 * Wraps an integer mode code in a value object and builds a fixed, ordered list of eight instances
 * when the class loads. Equality and hashing depend only on the integer, so a new instance with
 * the same code equals the matching list entry.
 */
package unnamed;

import java.util.List;

public final class AwbMode {
    public static final List all;
    public final int value;

    static {
        // The list keeps this array order, not numeric order: 0, 1, 6, 5, 2, 3, 8, 7.
        AwbMode[] items = {
            new AwbMode(0),
            new AwbMode(1),
            new AwbMode(6),
            new AwbMode(5),
            new AwbMode(2),
            new AwbMode(3),
            new AwbMode(8),
            new AwbMode(7)
        };
        all = Lists2.asList(items);
    }

    public AwbMode(int value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof AwbMode) {
            int otherValue = ((AwbMode) other).value;
            if (value == otherValue) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(value);
    }

    @Override
    public final String toString() {
        return TextConcat.join("AwbMode(value=", value, ')');
    }
}
