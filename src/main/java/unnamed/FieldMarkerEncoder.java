package unnamed;

public final class FieldMarkerEncoder implements jk7 {

   public static final FieldMarkerEncoder INSTANCE = new FieldMarkerEncoder();

   static {
      // Chains two marked descriptors; the result is not kept.
      MiscUtils.register(MiscUtils.withMarker(pdc.class, MiscUtils.nextMarker(MiscUtils.withMarker(pdc.class, new ucc(1)), 2)));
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
