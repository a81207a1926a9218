package unnamed;

public final class GalleryError extends CameraMode {

  public final androidx.fragment.app.o fragmentManager;

  public GalleryError(androidx.fragment.app.o fm) {
    // The name is always "Gallery", and fm is stored as given.
    super("Gallery");
    fragmentManager = fm;
  }
}
