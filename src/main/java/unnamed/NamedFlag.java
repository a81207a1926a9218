/*
 * An immutable analytics event that holds a required name, a boolean flag and a label that may be
 * null.
 */
package unnamed;

public final class NamedFlag implements AnalyticsEvent2 {
    public final String name;
    public final boolean enabled;
    public final String label;

    public NamedFlag(String name, String label, boolean enabled) {
        // Throws NullPointerException at construction if name is null.
        name.getClass();
        this.name = name;
        this.enabled = enabled;
        this.label = label;
    }
}
