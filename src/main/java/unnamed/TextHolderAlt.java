/*
 * Analytics event carrying one text value, accepting null without a check.
 */
package unnamed;

public final class TextHolderAlt implements AnalyticsEvent2 {
    public final String text;

    public TextHolderAlt(String s) {
        this.text = s ;
    }

}
