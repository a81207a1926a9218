/*
 * Base option whose constructor always passes NO_FLAGS, zero, to its superclass.
 */
package unnamed;

public abstract class AbstractVersionedOption extends AbstractOption implements OptionMarker {
  public static final int NO_FLAGS = 0;

  protected AbstractVersionedOption() {
    super(NO_FLAGS);
  }
}
