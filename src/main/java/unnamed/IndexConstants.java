package unnamed;

public abstract class IndexConstants {
  /**
   * As a compile-time constant, DEFAULT_INDEX is inlined, so reading it does not run the static
   * block.
   */
  public static final int DEFAULT_INDEX = 0;

  static {
    // forces initialization of ConstantsHolder
    int unused = ConstantsHolder.VALUE;
  }
}
