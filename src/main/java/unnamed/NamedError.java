package unnamed;

public final class NamedError extends NavigationEvent {

  public NamedError(String name) {
    // The name goes to NavigationEvent unchanged.
    super(name);
  }
}
