/*
 * Kotlin function object that, when called with a view, shows or hides the stored target view
 * depending on mode. The passed view is only checked for null.
 */
package unnamed;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class VisibilitySetter implements Function1 {
   public final int mode;
   public final View target;

   public VisibilitySetter(int mode, View target) {
      this.mode = mode;
      this.target = target;
   }

   /**
    * The Function0 argument is ignored.
    */
   public VisibilitySetter(View target, Function0 unused, int mode) {
      this.mode = mode;
      this.target = target;
   }

   // Modes 0 to 3 show the target view, all others hide it.
   @Override
   public final Object invoke(Object viewArg) {
      View view = (View) viewArg;
      switch (this.mode) {
         case 0:
         case 1:
         case 2:
         case 3:
            // A null argument throws NullPointerException. Only target's visibility changes, never
            // the visibility of the passed view.
            view.getClass();
            target.setVisibility(View.VISIBLE);
            return Unit.INSTANCE;
         default:
            view.getClass();
            target.setVisibility(View.GONE);
            return Unit.INSTANCE;
      }
   }
}
