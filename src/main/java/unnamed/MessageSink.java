package unnamed;

/**
 * Receives errors, events and warnings. Each one carries a type, a name and a message.
 */
public interface MessageSink {
    void onError(String type, String name, String message);

    void onEvent(String type, String name, String message, String extra);

    void onWarning(String type, String name, String message);
}
