/*
 * Reacts when touch exploration is switched on or off. If the delegate's text view exists and has
 * input type 0 (not editable), its icon view is hidden from accessibility services while
 * exploration is on and exposed again when it is off.
 */
package unnamed;

import android.view.accessibility.AccessibilityManager;
import android.widget.TextView;

public final class TouchExplorationListener implements AccessibilityManager.TouchExplorationStateChangeListener {
   public final DropdownIconDelegate delegate;

   public TouchExplorationListener(DropdownIconDelegate delegate) {
      this.delegate = delegate;
   }

   @Override
   public final void onTouchExplorationStateChanged(boolean enabled) {
      TextView textView = this.delegate.textView;
      if (textView != null && textView.getInputType() == 0) {
         // 2 = IMPORTANT_FOR_ACCESSIBILITY_NO, 1 = IMPORTANT_FOR_ACCESSIBILITY_YES
         byte importance;
         if (enabled) {
            importance = 2;
         } else {
            importance = 1;
         }

         this.delegate.iconView.setImportantForAccessibility(importance);
      }
   }
}
