package unnamed;

/** Analytics4 logs "action_redo" for this marker. */
public final class SharedInstanceHolder2 implements AnalyticsEvent2 {
    public static final SharedInstanceHolder2 INSTANCE = new SharedInstanceHolder2();
}
