/*
 * Protobuf-lite message with two enum-valued fields, widthMode and heightMode, plus a presence bit
 * field. dynamicMethod answers the runtime's requests for message info, new instances, a builder,
 * the default instance and the parser. The getters map the stored numbers for callers.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

public final class SettingsMessage2 extends GeneratedMessageLite {
   private static volatile Parser PARSER;
   private static final SettingsMessage2 DEFAULT_INSTANCE = new SettingsMessage2();
   private int bitField0;
   private int widthMode;
   private int heightMode;

   static {
      registerDefaultInstance(SettingsMessage2.class, DEFAULT_INSTANCE);
   }

   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      // index is the MethodToInvoke ordinal: 0 returns 1 as the memoized initialized flag, 2 the
      // message info, 3 a new instance, 4 a ProxyWrapper builder, 5 the shared default and 6 the
      // parser. Any other ordinal reaches throw null, which raises NullPointerException.
      int opt = method.ordinal() + 1;
      int index = opt - 1;
      if (index != 0) {
         if (index != 2) {
            if (index != 3) {
               if (index != 4) {
                  if (index != 5) {
                     if (index != 6) {
                        throw null;
                     }
                     // Double-checked locking on the volatile PARSER creates one shared parser
                     // even when several threads ask for it at once.
                     Parser parser = PARSER;
                     if (parser == null) {
                        Parser created;
                        synchronized (SettingsMessage2.class) {
                           created = PARSER;
                           if (created == null) {
                              created = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                              PARSER = created;
                           }
                        }
                        return created;
                     }
                     return parser;
                  }
                  return DEFAULT_INSTANCE;
               }
               return new ProxyWrapper(DEFAULT_INSTANCE);
            }
            return new SettingsMessage2();
         }
         Object[] objects = new Object[5];
         objects[0] = "";
         objects[1] = "";
         FieldType verifier = FieldType.radialSizeVerifier;
         objects[2] = verifier;
         objects[3] = "";
         objects[4] = verifier;
         return newMessageInfo(DEFAULT_INSTANCE, "", objects);
      }
      return (byte) 1;
   }

   public final int getWidthMode() {
      int mode;
      // A mapped number of 0 is reported as 1, so callers never see 0; getHeightMode follows the
      // same rule.
      if ((mode = EnumLiteUtil.mapNumber(this.widthMode)) == 0) {
         mode = 1;
      }

      return mode;
   }

   public final int getHeightMode() {
      int mode;
      if ((mode = EnumLiteUtil.mapNumber(this.heightMode)) == 0) {
         mode = 1;
      }

      return mode;
   }
}
