/*
 * Merges per-animator callbacks into one start event and one end event for an AnimationGroup. Only
 * the first start is forwarded. The end is forwarded once the number of ends reaches the group's
 * animator count. After that the counters reset and the group is marked not running, so the group
 * can be run again.
 */
package unnamed;

import android.view.View;

public final class GroupAnimationListener extends AnimationAdapter {
   public final AnimationGroup group;
   public boolean started;
   public int endedCount;

   public GroupAnimationListener(AnimationGroup group) {
      this.group = group;
      this.started = false;
      this.endedCount = 0;
   }

   @Override
   public final void onAnimationStart(View target) {
      if (!this.started) {
         this.started = true;
         ViewAnimationListener listener = this.group.listener;
         if (listener != null) {
            // The group listener receives null instead of the view.
            listener.onAnimationStart(null);
         }
      }

   }

   @Override
   public final void onAnimationEnd(View target) {
      int ended = ++this.endedCount;
      AnimationGroup group = this.group;
      if (ended == group.animators.size()) {
         ViewAnimationListener listener = group.listener;
         if (listener != null) {
            listener.onAnimationEnd(null);
         }

         this.endedCount = 0;
         this.started = false;
         group.running = false;
      }

   }
}
