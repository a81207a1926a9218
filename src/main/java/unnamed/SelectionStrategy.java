/*
 * Strategy that picks an animation vector from three inputs: resolve derives a key with computeKey
 * and passes it, with the same three vectors, to select.
 */
package unnamed;

import androidx.compose.animation.core.AnimationVector;

public interface SelectionStrategy {
   /**
    * The vectors pass through in the order received; resolve does not consult isEnabled or
    * selectAlternate.
    */
   default AnimationVector resolve(AnimationVector initialVelocity, AnimationVector targetVelocity, AnimationVector animationVector) {
      return this.select(this.computeKey(initialVelocity, targetVelocity, animationVector), initialVelocity, targetVelocity, animationVector);
   }

   boolean isEnabled();

   long computeKey(AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity);

   AnimationVector select(long key, AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity);

   AnimationVector selectAlternate(long key, AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity);
}
