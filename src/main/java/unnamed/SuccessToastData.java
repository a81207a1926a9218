package unnamed;

/**
 * Success result shown as a toast: a message and an icon (the save path's counterpart of ShowErrorEvent).
 */
public final class SuccessToastData implements UiResult {
    public final String message;
    public final int imageRes;
    public SuccessToastData(String message, int imageRes) {
        this.message = message;
        this.imageRes = imageRes;
    }
}
