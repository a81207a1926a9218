/*
 * Tracks window insets on a view. After the view is laid out, a change in inset types starts a
 * ValueAnimator from the old values to the new ones. The constructor seeds lastInsets from the
 * root insets through a builder chosen by SDK level. onApplyWindowInsets compares each new
 * snapshot with lastInsets and sorts changed types into shown or hidden. It then sets up
 * InsetsAnimationUpdater, AnimationEndAdapter and a start task that runs on the next draw. Every
 * path returns forwardInsets. lastInsets takes the new snapshot on every path except when the
 * found callback already holds equal insets.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.os.Build;
import android.view.View;
import android.view.WindowInsets;
import android.view.animation.Interpolator;

import java.util.Objects;
import java.util.WeakHashMap;

public final class InsetsApplier implements View.OnApplyWindowInsetsListener {
   public final InsetsCallback callback;
   /**
    * The snapshot that the next change is compared against. It stays null when no root insets were
    * available at construction.
    */
   public InsetsSnapshot lastInsets;

   public InsetsApplier(View view, InsetsCallback callback) {
      this.callback = callback;
      WeakHashMap registry = ViewInsetsRegistry.views;
      InsetsSnapshot rootInsets = RootInsets.of(view);
      InsetsSnapshot copy;
      if (rootInsets != null) {
         int sdk = Build.VERSION.SDK_INT;
         // The newest matching SDK builder is tried first; build() produces the snapshot stored as
         // lastInsets.
         copy = (sdk >= 36 ? new InsetsBuilderApi36(rootInsets)
               : sdk >= 35 ? new InsetsBuilderApi35(rootInsets)
               : sdk >= 34 ? new InsetsBuilderApi34(rootInsets)
               : sdk >= 31 ? new InsetsBuilderApi31(rootInsets)
               : sdk >= 30 ? new InsetsBuilderApi30(rootInsets) : new InsetsBuilderBase(rootInsets)).build();
      } else {
         copy = null;
      }
      this.lastInsets = copy;
   }

   @Override
   public final WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
      // Before layout, the new insets are only recorded and passed on, with no animation.
      if (!v.isLaidOut()) {
         this.lastInsets = InsetsSnapshot.from(v, insets);
         return InsetsAnimationDispatch.forwardInsets(v, insets);
      }
      InsetsSnapshot windowInsetsCompat = InsetsSnapshot.from(v, insets);
      InsetsImpl2 currentImpl = windowInsetsCompat.impl;
      InsetsSnapshot lastInsets = this.lastInsets;
      // If nothing was recorded yet, the root insets are tried as the baseline.
      if (lastInsets == null) {
         WeakHashMap registry = ViewInsetsRegistry.views;
         lastInsets = RootInsets.of(v);
         this.lastInsets = lastInsets;
      }
      // With no baseline at all, the new snapshot becomes the baseline and nothing animates.
      if (lastInsets == null) {
         this.lastInsets = windowInsetsCompat;
         return InsetsAnimationDispatch.forwardInsets(v, insets);
      }
      InsetsCallback container = InsetsAnimationDispatch.findCallback(v);
      // A callback that already holds these exact insets needs no new animation; lastInsets is
      // left unchanged here.
      if (container != null && Objects.equals((InsetsSnapshot) container.insets, windowInsetsCompat)) {
         return InsetsAnimationDispatch.forwardInsets(v, insets);
      }
      int[] showTypes = new int[1];
      int[] hideTypes = new int[1];
      // The loop below visits type bits 1, 2, 4 up to 512, which is ten single-bit types.
      InsetsSnapshot previous = this.lastInsets;
      // Sort every changed inset type into growing (shown) or shrinking (hidden)
      for (int type = 1; type <= 512; type <<= 1) {
         InsetsValues currentInsets = currentImpl.getInsets(type);
         InsetsValues previousInsets = previous.impl.getInsets(type);
         int grown;
         // grown is 1 when any side is larger than before.
         if (currentInsets.left <= previousInsets.left && currentInsets.top <= previousInsets.top
               && currentInsets.right <= previousInsets.right && currentInsets.bottom <= previousInsets.bottom) {
            grown = 0;
         } else {
            grown = 1;
         }
         // shrunk is 1 when any side is smaller. Only types that moved in one direction are kept.
         // For example, a bottom going from 0 to 48 gives grown 1 and shrunk 0, a shown type. A
         // type that grew on one side and shrank on another is skipped.
         int shrunk = currentInsets.left >= previousInsets.left && currentInsets.top >= previousInsets.top
               && currentInsets.right >= previousInsets.right && currentInsets.bottom >= previousInsets.bottom ? 0 : 1;
         if (grown != shrunk) {
            if (grown != 0) {
               showTypes[0] |= type;
            } else {
               hideTypes[0] |= type;
            }
         }
      }
      int shown = showTypes[0];
      int hidden = hideTypes[0];
      int changed = shown | hidden;
      // When no type moved in a single direction, the snapshot is recorded and nothing animates.
      if (changed == 0) {
         this.lastInsets = windowInsetsCompat;
         return InsetsAnimationDispatch.forwardInsets(v, insets);
      }
      InsetsSnapshot startSnapshot = this.lastInsets;
      // Checks shown bit 8 first, then hidden bit 8, then shown bits in 0x207, then hidden ones.
      // With none of these, the interpolator is null.
      Interpolator interpolator = (shown & 8) != 0 ? InsetsAnimationDispatch.showImeInterpolator
            : (hidden & 8) != 0 ? InsetsAnimationDispatch.hideImeInterpolator
            : (shown & 0x207) != 0 ? InsetsAnimationDispatch.showSystemInterpolator
            : (hidden & 0x207) != 0 ? InsetsAnimationDispatch.hideSystemInterpolator : null;
      // The third argument is 160 when bit 8 is among the changed types, otherwise 250. The
      // animator takes its duration from getDurationMillis.
      InsetsContext jlb = new InsetsContext(changed, interpolator, (changed & 8) != 0 ? 160L : 250L);
      jlb.impl.setFraction(0.0F);
      ValueAnimator animator = ValueAnimator.ofFloat(0.0F, 1.0F).setDuration(jlb.impl.getDurationMillis());
      InsetsValues currentInsets = currentImpl.getInsets(changed);
      InsetsValues previousInsets = startSnapshot.impl.getInsets(changed);
      // Across all changed types combined, the start bound takes the smaller value of old and new
      // on each side, and the end bound takes the larger.
      InsetsValues startInsets = InsetsValues.of(Math.min(currentInsets.left, previousInsets.left),
            Math.min(currentInsets.top, previousInsets.top), Math.min(currentInsets.right, previousInsets.right),
            Math.min(currentInsets.bottom, previousInsets.bottom));
      InsetsValues endInsets = InsetsValues.of(Math.max(currentInsets.left, previousInsets.left),
            Math.max(currentInsets.top, previousInsets.top), Math.max(currentInsets.right, previousInsets.right),
            Math.max(currentInsets.bottom, previousInsets.bottom));
      BoundsHolder layoutInsetsDuringAnimation = new BoundsHolder(3, startInsets, endInsets);
      // Prepare is dispatched now, but the animator starts only through StartAnimationTask on the
      // view's next draw.
      InsetsAnimationDispatch.dispatchOnPrepare(v, jlb, windowInsetsCompat, false);
      animator.addUpdateListener(new InsetsAnimationUpdater(jlb, windowInsetsCompat, startSnapshot, changed, v));
      animator.addListener(new AnimationEndAdapter(5, jlb, v));
      DrawOnceListener.attach(v, new StartAnimationTask(v, jlb, layoutInsetsDuringAnimation, animator, 1, false));
      // The target snapshot is recorded before the animation runs, so the next change is compared
      // against it.
      this.lastInsets = windowInsetsCompat;
      return InsetsAnimationDispatch.forwardInsets(v, insets);
   }
}
