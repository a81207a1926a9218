package unnamed;

public final class DialogType extends CameraMode {
    /**
     * Named instances. Each string is passed unchanged to the CameraMode constructor.
     */
    public static final DialogType CLEAR_CACHE_DIALOG = new DialogType("ClearCacheDialog");
    public static final DialogType FEEDBACK_DIALOG = new DialogType("FeedbackDialog");

    public DialogType(String str) {
        super(str);
    }
}
