package unnamed;

/** Analytics4 logs "mask_load_success" for this marker. */
public final class MaskLoadSuccessEvent implements AnalyticsEvent2 {
    public final String mask;

    public MaskLoadSuccessEvent(String mask) {
        this.mask = mask;
    }
}
