package unnamed;

/**
 * Base of the status events a screen shows as a toast: a title, a message, an icon and how long
 * it stays up. ShowErrorEvent is the one kind the tree holds.
 */
public abstract class BaseEvent {
    public abstract String getTitle();

    public abstract String getMessage();

    public abstract int getIcon();

    public abstract long getDurationMillis();
}
