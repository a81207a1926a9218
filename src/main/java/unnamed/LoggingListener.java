/*
 * Logging callbacks whose default bodies do nothing, except that the default onMessage throws on a
 * null debugId.
 */
package unnamed;

public interface LoggingListener
{
    default void onError(Exception e)
    {
    }

    default void onStart()
    {
    }

    default void onLog(int type, String tag, String message, String threadInfo)
    {
        ViewAndTextUtils.requireNonNullStrings(tag, message, threadInfo);
    }

    default void onMessage(int id, String debugId)
    {
        // Calling getClass() on null throws NullPointerException.
        debugId.getClass();
    }
}
