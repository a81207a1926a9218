package unnamed;

public final class ProtoMessage5 extends GeneratedMessageBase {
   private int bitField;
   private String description = "";
   private long timestamp;
   private static final ProtoMessage5 DEFAULT_INSTANCE = new ProtoMessage5();
   private static volatile MessageParser PARSER;

   @Override
   public Object dispatchMethod(int methodToInvoke) {
      switch(methodToInvoke - 1) {
      case 0:
         return (byte) 1;
      case 2:
         Object[] objects = new Object[3];
         objects[0] = "";
         objects[1] = "";
         objects[2] = "";
         return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
      case 3:
         return new ProtoMessage5();
      case 4:
         return new ProxyWrapper(DEFAULT_INSTANCE);
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         MessageParser parser = PARSER;
         if(parser == null) {
            synchronized(ProtoMessage5.class) {
               parser = PARSER;
               if(parser == null) {
                  parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                  PARSER = parser;
               }
            }
         }

         return parser;
      default:
         throw null;
      }
   }

   static {
      GeneratedMessageBase.registerDefaultInstance(ProtoMessage5.class, DEFAULT_INSTANCE);
   }
}
