package unnamed;

/** Analytics4 logs "pressed_demo_button_main_screen" for this marker. */
public final class DemoButtonPressedEvent implements AnalyticsEvent2 {
    public static final DemoButtonPressedEvent INSTANCE = new DemoButtonPressedEvent();
}
