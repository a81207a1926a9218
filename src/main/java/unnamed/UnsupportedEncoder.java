package unnamed;

public final class UnsupportedEncoder implements ObjectWriter {
   public static final UnsupportedEncoder INSTANCE = new UnsupportedEncoder();

   static {
      TypeRegistry.register(TypeRegistry.singleEntryMap(FieldTagType.class, new ArityAdapter(1)));
   }

   /**
    * Never writes anything. null raises NullPointerException through throw null, and any other
    * object raises ClassCastException.
    */
   @Override
    public void encode(Object obj, Object context) {
      if (obj == null) {
         Holder2 writer = (Holder2)context;
         throw null;
      }
      throw new ClassCastException();
   }
}
