package unnamed;

/**
 * Told when the close button of a ProcessingVideoView is tapped (the video editor screen).
 */
public interface ProcessingListener {
    void onClose();
}
