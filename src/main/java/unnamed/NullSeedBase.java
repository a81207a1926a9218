package unnamed;

/**
 * Base whose KeyedBase is always constructed with a null argument.
 */
public abstract class NullSeedBase extends KeyedBase {
   protected NullSeedBase() {
      super(null);
   }
}
