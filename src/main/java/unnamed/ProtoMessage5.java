/*
 * Protocol-buffer lite message with a bit field, a description and a timestamp. dynamicMethod
 * answers the runtime's requests by MethodToInvoke ordinal: 0 reports the message as initialized,
 * 2 builds the message info, 3 a new instance, 4 a builder, 5 the shared default and 6 the parser.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

public final class ProtoMessage5 extends GeneratedMessageLite {
   private int bitField;
   private String description = "";
   private long timestamp;
   private static final ProtoMessage5 DEFAULT_INSTANCE = new ProtoMessage5();
   private static volatile Parser PARSER;

   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      // Adding 1 and then subtracting it in the switch leaves the plain ordinal.
      int methodToInvoke = method.ordinal() + 1;
      switch(methodToInvoke - 1) {
      case 0:
         return (byte) 1;
      case 2:
         Object[] objects = new Object[3];
         objects[0] = "";
         objects[1] = "";
         objects[2] = "";
         return newMessageInfo(DEFAULT_INSTANCE, "", objects);
      case 3:
         return new ProtoMessage5();
      case 4:
         return new ProxyWrapper(DEFAULT_INSTANCE);
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         // PARSER is volatile and re-checked under the class lock, so concurrent first calls build
         // one parser.
         Parser parser = PARSER;
         if(parser == null) {
            synchronized(ProtoMessage5.class) {
               parser = PARSER;
               if(parser == null) {
                  parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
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
      // Registers the default instance with the runtime when the class loads.
      registerDefaultInstance(ProtoMessage5.class, DEFAULT_INSTANCE);
   }
}
