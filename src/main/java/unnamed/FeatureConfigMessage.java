/*
 * Message type whose shared default instance is passed to kzc.f when the class loads; j answers
 * requests by integer code.
 */
package unnamed;

public final class FeatureConfigMessage extends kzc {

   private static final FeatureConfigMessage DEFAULT_INSTANCE;
   private int bitField;
   private int count;
   private xqc first;
   private xqc second;


   static {
      FeatureConfigMessage instance = new FeatureConfigMessage();
      DEFAULT_INSTANCE = instance;
      kzc.f(FeatureConfigMessage.class, instance);
   }

   @Override
   public final Object j(int method) {
      // Codes map as follows: 1 gives byte 1, 3 an x8d over the default instance, 4 a new
      // instance, 5 a qoc around the default, and 6 the default itself; any other code, 2
      // included, reaches throw null.
      int index = method - 1;
      if(index != 0) {
         if(index != 2) {
            if(index != 3) {
               if(index != 4) {
                  if(index != 5) {
                     throw null;
                  }
                  return DEFAULT_INSTANCE;
               }
               return new qoc(DEFAULT_INSTANCE);
            }
            return new FeatureConfigMessage();
         }
         Object[] fields = {"", "", "", "", grc.b};
         return new x8d(DEFAULT_INSTANCE, "", fields);
      }
      return (byte) 1;
   }
}
