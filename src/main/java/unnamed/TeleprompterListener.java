package unnamed;

/**
 * Receives the clicks on a TeleprompterView's close, edit and settings buttons.
 */
public interface TeleprompterListener {
    void onCloseClicked();

    void onEditClicked();

    void onSettingsClicked();
}
