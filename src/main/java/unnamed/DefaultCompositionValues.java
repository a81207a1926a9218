/*
 * Gives composables a LayoutPolicy for a pair of values. The default pair maps to one shared
 * instance. Any other pair is remembered in the current composition and rebuilt only when an
 * argument changes.
 */
package unnamed;

import androidx.compose.runtime.Composer;

public abstract class DefaultCompositionValues {
   /**
    * Shared result for the default pair, so callers passing the defaults get the same instance
    * without touching a remembered slot.
    */
   public static final LayoutPolicy DEFAULT = new LayoutPolicy(Arrangements.DEFAULT, AppInfoProvider.NEGATIVE);

   public static final LayoutPolicy rememberPair(NestedScrollHandler pointBefore, HorizontalBias pointAfter, Composer composer, int index) {
      if (pointBefore.equals(Arrangements.DEFAULT) && pointAfter.equals(AppInfoProvider.NEGATIVE)) {
         // The two branches use different group keys, so switching between the default and
         // non-default paths never reads a slot written by the other branch.
         composer.startReplaceGroup(-1446604504);
         composer.endReplaceGroup();
         return DEFAULT;
      }
      composer.startReplaceGroup(-1446550657);
      // Non-zero when either argument changed since the last composition.
      int changed = ((index & 14 ^ 6) > 4 && composer.changed(pointBefore) || (index & 6) == 4 ? 1 : 0)
            | (((index & 112 ^ 48) <= 32 || !composer.changed(pointAfter)) && (index & 48) != 32 ? 0 : 1);
      Object remembered = composer.rememberedValue();
      // An empty slot means this is the first composition at this position, so a policy is built
      // then as well.
      if (changed != 0 || remembered == Composer.Companion.getEmpty()) {
         remembered = new LayoutPolicy(pointBefore, pointAfter);
         composer.updateRememberedValue(remembered);
      }
      LayoutPolicy policy = (LayoutPolicy) remembered;
      composer.endReplaceGroup();
      return policy;
   }
}
