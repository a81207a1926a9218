/*
 * Splits a ValuePair into typed fields by casting. A pair whose parts are not a KeyComponent and a
 * ValueComponent throws ClassCastException.
 */
package unnamed;

public final class ResultPair3 {
   public final KeyComponent first;
   public final ValueComponent second;

   public ResultPair3(ValuePair pair) {
      this.first = (KeyComponent)pair.first;
      this.second = (ValueComponent)pair.second;
   }
}
