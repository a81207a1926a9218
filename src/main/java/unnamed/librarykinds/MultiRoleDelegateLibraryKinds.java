package unnamed.librarykinds;

import unnamed.*;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.behavior.SwipeDismissBehavior;

import java.util.WeakHashMap;

/**
 * Pieces of unnamed.MultiRoleDelegate that are library code, moved here verbatim with the interface they served (lead
 * decision (1), library-kinds rule (a)/(b)): handleView is androidx.core's AccessibilityViewCommand.perform (ViewHandler,
 * which no project class declares) for two library roles: kind 5 material's SwipeDismissBehavior dismiss action, and the
 * default ViewPager2's next-page accessibility action (r = isUserInputEnabled, b = setCurrentItemFromAccessibilityCommand).
 * No project file hands a MultiRoleDelegate to a ViewHandler: its project builders are SubscriptionTnVideosFragment2
 * (kind 6, a scroll-idle callback) and MultiRoleHandler (kind 20, schema encoders). Left out of the build.
 */
public final class MultiRoleDelegateLibraryKinds implements ViewHandler {
   public final int kind;
   public Object delegate;

   public MultiRoleDelegateLibraryKinds(int kind, Object delegate) {
      this.kind = kind;
      this.delegate = delegate;
   }

   @Override
   public boolean handleView(View view) {
      boolean handled = true;
      switch (kind) {
         case 5: {
            boolean startedDrag = ((SwipeDismissBehavior)delegate).w(view);
            if (startedDrag) {
               boolean rtl = view.getLayoutDirection() == 1;
               int direction = ((SwipeDismissBehavior)delegate).d;
               // Slides the view off toward the side matching the swipe and layout direction.
               int offset = direction == 0 && rtl || direction == 1 && !rtl ? -view.getWidth() : view.getWidth();
               WeakHashMap viewMap = ycb.a;
               view.offsetLeftAndRight(offset);
               view.setAlpha(0.0F);
            } else {
               handled = false;
            }

            return handled;
         }
         default: {
            ViewPager2 pager = (ViewPager2)view;
            SharedStateHolder holder = (SharedStateHolder)delegate;
            // The next index comes from the passed pager but is applied to the holder's source
            // pager, and only when its `r` flag is set.
            int next = pager.getCurrentItem() + 1;
            ViewPager2 target = (ViewPager2)holder.source;
            if (target.r) {
               target.b(next);
            }
            return true;
         }
      }
   }
}
