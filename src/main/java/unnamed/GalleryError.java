/*
 * A NavigationEvent named "Gallery" that keeps the Fragment it is given.
 */
package unnamed;

public final class GalleryError extends NavigationEvent {

  public final androidx.fragment.app.Fragment fragmentManager;

  public GalleryError(androidx.fragment.app.Fragment fm) {
    super("Gallery");
    fragmentManager = fm;
  }
}
