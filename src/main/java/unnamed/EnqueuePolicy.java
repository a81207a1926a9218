/*
 * Enumerates four enqueue policies, each carrying a fixed int code from 0 to 3 in declaration
 * order.
 */
package unnamed;

public enum EnqueuePolicy {
    REPLACE_EXISTING(0),
    INCREMENT_FILE_NAME(1),
    DO_NOT_ENQUEUE_IF_EXISTING(2),
    UPDATE_ACCORDINGLY(3);

    public static final EditorLogger FACTORY = new EditorLogger(15);
    public final int value;

    EnqueuePolicy(int value) {
        this.value = value;
    }
}
