/*
 * Lookup table sized to ActivationState's constant count, translating ordinals into switch case
 * numbers. Slots 1 and 2 receive 1 and 2, and the other slots stay 0.
 */
package unnamed;

public abstract class StateSwitchMap {
   public static final int[] $SwitchMap$unnamed$ActivationState;

   static {
      int[] map = new int[ActivationState.values().length];
      try {
         ActivationState state = ActivationState.ACTIVE;
         map[1] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         ActivationState state = ActivationState.ACTIVE;
         map[2] = 2;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$unnamed$ActivationState = map;
   }
}
