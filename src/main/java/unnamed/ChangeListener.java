package unnamed;

/**
 * One listener type for several change roles: a registry snapshot is told notifyChanged(boolean)
 * (ListenerDispatcher), a flag definition change notifyChanged() (DispatchRunnable7), and an array of
 * listeners gets dispatch(code, key, value) (MixedDelegate). A listener answers the roles it takes and
 * ignores the others.
 */
public interface ChangeListener {
  /**
   * Called once for each change event.
   */
  default void onChanged(ChangeEvent change) {}

  default void notifyChanged(boolean changed) {}

  default void notifyChanged() {}

  default void dispatch(int code, String key, String value) {}
}
