/*
 * Holds a single StateModel reference in a final field.
 */
package unnamed;

public final class StateHolder2 {
   public final StateModel model;

   public StateHolder2(StateModel model) {
      this.model = model;
   }
}
