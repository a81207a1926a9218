/*
 * Subclass of BaseRowCombiner that passes its initial state straight to the superclass.
 */
package unnamed;

public final class WrapperAdapter3 extends BaseRowCombiner {

   public WrapperAdapter3(GeneratedMessageBase initialState) {
      super(initialState);
   }

}
