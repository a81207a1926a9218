/*
 * An AnalyticsEvent2 that carries one string value and keeps Object's identity equality.
 */
package unnamed;

public final class NamedValue2 implements AnalyticsEvent2
{
    public final String value;

    public NamedValue2(final String value) {
        this.value = value;
    }
}
