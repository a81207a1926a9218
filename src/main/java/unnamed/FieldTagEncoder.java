package unnamed;

public final class FieldTagEncoder implements jk7 {

   public static final FieldTagEncoder INSTANCE = new FieldTagEncoder();

   static {
      // Chains five tagged descriptors; the result is not kept.
      MiscUtils.register(MiscUtils.withTag(fcc.class,
            MiscUtils.nextTag(MiscUtils.withTag(fcc.class, MiscUtils.nextTag(MiscUtils.withTag(fcc.class,
                  MiscUtils.nextTag(MiscUtils.withTag(fcc.class, MiscUtils.nextTag(MiscUtils.withTag(fcc.class, new abc(1)), 2)), 3)), 4)), 5)));
   }

   @Override
   public final void a(Object value, Object context) {
      if(value == null) {
         kk7 encoderContext = (kk7)context;
         throw null;
      }
      throw new ClassCastException();
   }
}
