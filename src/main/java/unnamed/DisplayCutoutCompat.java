package unnamed;

import android.os.Build;
import android.view.DisplayCutout;

/**
 * An object that represents areas of the display that are not functional for displaying content.
 * This is a wrapper class for <code>DisplayCutout</code>.
 */
public final class DisplayCutoutCompat {

  public final DisplayCutout cutout;

  public DisplayCutoutCompat(DisplayCutout display) {
    this.cutout = display;
  }

  /**
   * Returns the safe insets specifying areas that should be free of display cutouts in
   * pixels.
   */
  public InsetsValues getSafeInsets() {
    // Below API 30 this always returns EMPTY, even when a cutout exists.
    if (Build.VERSION.SDK_INT >= 30) {
      return InsetsValues.fromInsets(
          MimeTypeUtils.getInsets(cutout));
    }
    return InsetsValues.EMPTY;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    DisplayCutoutCompat that = (DisplayCutoutCompat) o;
    // cutout must be non-null, because equals and hashCode both dereference it.
    return cutout.equals(that.cutout);
  }

  @Override
  public int hashCode() {
    return cutout.hashCode();
  }

  @Override
  public String toString() {
    return "DisplayCutoutCompat{" + cutout + "}";
  }
}
