package unnamed;

/**
 * Listener a viral feed widget hands a tapped viral item to (ViralFeedWidget.listener). The feed
 * fragment implements it; the tap is handled in SwitchLambda kind 27, which casts it back to the
 * fragment, so the callers use no member of it.
 */
public interface ViralListener {
}
