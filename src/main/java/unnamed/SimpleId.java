package unnamed;

public final class SimpleId {
   public static final String ZERO;
   public final String value;

   static {
      // Reading the field makes sure AudioUtils is initialized first.
      String info = AudioUtils.INFO;
      ZERO = Integer.toString(0, 36);
   }

   public SimpleId(String value) {
      this.value = value;
   }
}
