/*
 * Window insets layer that adds display cutout support to WindowInsetsImpl. It wraps the platform
 * cutout in DisplayCutoutCompat, can produce insets with the cutout consumed, and compares
 * instances by their wrapped insets, cutout and stable insets.
 */
package unnamed;

import android.view.DisplayCutout;
import android.view.WindowInsets;

import java.util.Objects;

public abstract class DisplayCutoutInsets extends WindowInsetsImpl {
   public DisplayCutoutInsets(WindowInsetsCompat host, WindowInsets insets) {
      super(host, insets);
   }

   @Override
   public WindowInsetsCompat consumeCutout() {
      // consumeDisplayCutout returns new platform insets, which are wrapped with null passed as
      // the view.
      return WindowInsetsCompat.ofView(null, this.windowInsets.consumeDisplayCutout());
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof DisplayCutoutInsets)) {
         return false;
      } else {
         InsetsImplWindow other = (DisplayCutoutInsets) o;
         // All three parts must match; the stable insets are compared through isEqualRect.
         return Objects.equals(this.windowInsets, other.windowInsets) && Objects.equals(this.cutoutCompat, other.cutoutCompat) && InsetsImplWindow.isEqualRect(this.stableInsets, other.stableInsets);
      }
   }

   @Override
   public DisplayCutoutCompat displayCutout() {
      DisplayCutout cutout = this.windowInsets.getDisplayCutout();
      // A window without a cutout gives null.
      if (cutout == null) {
         return null;
      } else {
         return new DisplayCutoutCompat(cutout);
      }
   }

   @Override
   public int hashCode() {
      // Hashes only the platform insets; this stays consistent with equals, which requires them to
      // be equal.
      return this.windowInsets.hashCode();
   }
}
