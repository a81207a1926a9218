/*
 * FixedModeBase subclass whose constructors both pass 0, ignoring any given mode.
 */
package unnamed;

public class DefaultPlaceholder extends FixedModeBase {
   public DefaultPlaceholder() {
      super(0);
   }

   public DefaultPlaceholder(int mode) {
      super(0);
   }
}
