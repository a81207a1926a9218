package unnamed;

public final class NamedError extends CameraMode {

  public NamedError(String name) {
    // The name goes to CameraMode unchanged.
    super(name);
  }
}
