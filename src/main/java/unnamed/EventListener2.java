package unnamed;

/**
 * Told by the paywall screens, through ListenerRegistry, when a paywall opens and closes; the
 * argument is the paywall's source name.
 */
public interface EventListener2 {
    void onItemSelected(String source);

    void onItemDeselected(String source);
}
