/*
 * Base type whose title and subtitle default to null, plus a guard that rejects negative ints.
 */
package unnamed;

public abstract class Describable {
    public static void requireNonNegative(int value, String name) {
        if (value < 0) {
            // Example: requireNonNegative(-2, "count") throws "count cannot be negative but was:
            // -2", while zero passes.
            throw new IllegalArgumentException(new StringBuilder(name).append(" cannot be negative but was: ").append(value).toString());
        }
    }

    public String getTitle() {
        return null;
    }

    public String getSubtitle() {
        return null;
    }
}
