/*
 * Analytics event holding one name; a null name throws NullPointerException.
 */
package unnamed;

public final class TagHolder implements AnalyticsEvent2 {

    public final String name;

    public TagHolder(final String name)
    {
        super();
        name.getClass();
        this.name = name;
    }
}
