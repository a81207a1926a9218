package unnamed;

/** Analytics4 logs "gradient_avatar_pressed_create_main" for this marker. */
public final class UiEvent implements AnalyticsEvent2 {
    public static final UiEvent INSTANCE = new UiEvent();
}
