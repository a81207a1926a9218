/*
 * Callback base in which subclasses must handle success, while failure is ignored unless
 * overridden.
 */
package unnamed;

public abstract class InitializationCallback {
  public abstract void onInitialized();

  public void onFailed(Throwable t) {}
}
