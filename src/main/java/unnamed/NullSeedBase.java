package unnamed;

/**
 * Base whose NavigationEvent is always constructed with a null name.
 */
public abstract class NullSeedBase extends NavigationEvent {
   protected NullSeedBase() {
      super(null);
   }
}
