package unnamed;

/**
 * Hears the requests of RemoteProcessingOperation: started, failed (with the reason) and succeeded,
 * each with the host, the path and the photo's key. The three are named after their caller; by
 * position they are the decompiled onError, onEvent and onWarning.
 */
public interface MessageSink {
    void onRequestStarted(String type, String name, String message);

    void onRequestFailed(String type, String name, String message, String extra);

    void onRequestSucceeded(String type, String name, String message);
}
