/*
 * Immutable analytics payload of a setting's name, value and enabled flag; the constructor takes
 * value before enabled.
 */
package unnamed;

public final class NamedSetting implements AnalyticsEvent2 {
    public final String name;
    public final boolean enabled;
    public final String value;

    public NamedSetting(String name, String value, boolean enabled) {
        this.name = name;
        this.enabled = enabled;
        this.value = value;
    }
}
