/*
 * Holds the WrappedData given at construction. getWrapped returns it, and isEnabled always reports
 * false.
 */
package unnamed;

public final class WrappedValue implements WrappedSource {
  public final WrappedData wrapped;

  public WrappedValue(WrappedData wrapped) {
    this.wrapped = wrapped;
  }

  @Override
  public final boolean isEnabled() {
    return false;
  }

  @Override
  public final WrappedData getWrapped() {
    return wrapped;
  }
}
