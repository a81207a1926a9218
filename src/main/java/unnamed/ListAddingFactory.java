/*
 * Function0 that, on each invoke, creates a new object, appends it to the given list and returns
 * it. It creates a FaceTracker3 when which is 0 and an AnimatedDrawableComposer for any other
 * value.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.jvm.functions.Function0;

public final class ListAddingFactory implements Function0 {
   public final int which;
   /**
    * The caller's list itself, not a copy; each invoke adds one element to it.
    */
   public final ArrayList items;

   public ListAddingFactory(ArrayList list, int i) {
      this.which = i;
      this.items = list;
   }

   @Override
   public final Object invoke() {
      int i = this.which;
      Collection b = this.items;
      switch(i) {
      case 0: {
         FaceTracker3 faceTracker3 = new FaceTracker3();
         b.add(faceTracker3);
         return faceTracker3;
      }
      default: {
         AnimatedDrawableComposer animatedDrawable2Composer = new AnimatedDrawableComposer();
         b.add(animatedDrawable2Composer);
         return animatedDrawable2Composer;
      }
      }
   }
}
