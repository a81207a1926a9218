package unnamed;

/**
 * Every instance hands 0 to the parent, whichever constructor is used.
 */
public class ZeroModeBase extends ZeroModeParent {
  public ZeroModeBase() {
    super(0);
  }

  // The argument is ignored; the parent always gets 0.
  public ZeroModeBase(int mode) {
    super(0);
  }
}
