/*
 * A component that attaches to a container with margin insets, shows itself with a callback, and
 * reports dismissal.
 */
package unnamed;

import android.view.ViewGroup;

import kotlin.jvm.functions.Function0;

public interface PlaceholderHost {
   void attach(ViewGroup container, MarginInsets insets);

   void show(boolean animate, Function0<?> onShown);

   void setOnDismiss(Function0<?> onDismiss);

   static void showWithDefaults(PlaceholderHost host, Function0 onShown, int defaultsMask) {
      Function0 callback = onShown;
      // Bit 2 swaps onShown for a default KeyPolicy callback; show always runs without animation.
      if ((defaultsMask & 2) != 0) {
         callback = new KeyPolicy(8);
      }

      host.show(false, callback);
   }
}
