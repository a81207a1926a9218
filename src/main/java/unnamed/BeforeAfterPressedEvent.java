/*
 * Immutable event value holding the content type and mask, both fixed at construction and exposed
 * as public fields.
 */
package unnamed;

/** Analytics4 logs "before_after_pressed_preview" for this marker. */
public final class BeforeAfterPressedEvent implements AnalyticsEvent2 {
    public final String type;
    public final String mask;

    public BeforeAfterPressedEvent(String type, String mask) {
        this.type = type;
        this.mask = mask;
    }
}
