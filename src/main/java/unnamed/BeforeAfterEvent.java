package unnamed;

/**
 * The before/after button pressed on the preview; PhotoEffectEventTracker logs it as
 * "before_after_pressed_preview" with the content type and the mask shown.
 */
public final class BeforeAfterEvent implements AnalyticsEvent2 {
    public final String type;
    public final String mask;

    public BeforeAfterEvent(String type, String mask) {
        this.type = type;
        this.mask = mask;
    }
}
