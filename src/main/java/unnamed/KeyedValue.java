/*
 * Immutable holder of a name, a Mapper3 payload and an enabled flag.
 */
package unnamed;

public final class KeyedValue {
   public final Mapper3 payload;
   public final String name;
   public final boolean enabled;

   public KeyedValue(String name, Mapper3 payload, boolean enabled) {
      this.payload = payload;
      this.name = name;
      this.enabled = enabled;
   }

}
