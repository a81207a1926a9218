package unnamed;

/** Written from its caller (HapticClickAction's menu branch); Analytics4 logs it. */
public enum AnalyticsEvent implements AnalyticsEvent2 {
    FACE_GALLERY_EVENT
}
