/*
 * Analytics event carrying one text value; a null argument throws.
 */
package unnamed;

public final class TextHolder implements AnalyticsEvent2 {

    public final String text;
    public TextHolder(String s) {
        s.getClass();
        this.text = s;
    }

}
