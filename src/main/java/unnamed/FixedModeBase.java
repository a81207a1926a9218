package unnamed;

/**
 * Every instance hands 0 to the parent, whichever constructor is used.
 */
public class FixedModeBase extends FixedModeParent {
  public FixedModeBase() {
    super(0);
  }

  // The argument is ignored; the parent always gets 0.
  public FixedModeBase(int mode) {
    super(0);
  }
}
