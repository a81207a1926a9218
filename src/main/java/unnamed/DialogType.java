package unnamed;

public final class DialogType extends NavigationEvent {
    /**
     * Named instances. Each string is the event's name.
     */
    public static final DialogType CLEAR_CACHE_DIALOG = new DialogType("ClearCacheDialog");
    public static final DialogType FEEDBACK_DIALOG = new DialogType("FeedbackDialog");

    public DialogType(String str) {
        super(str);
    }
}
