package unnamed;

/** Holds shared instances. */
public final class SharedInstances {

  public static final SharedInstances INSTANCE = new SharedInstances();

  public static final SharedValue SECONDARY = new SharedValue();
}
