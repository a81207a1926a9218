package unnamed;

public interface ChangeListener {
  /**
   * Called once for each change event.
   */
  void onChanged(ChangeEvent change);
}
