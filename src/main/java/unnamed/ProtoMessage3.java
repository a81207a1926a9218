/*
 * Protocol buffers lite message with an int level and four string fields, registered as its own
 * default instance in the static block. dynamicMethod answers the runtime's requests by the
 * ordinal of MethodToInvoke, and only level and token have getters.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

public final class ProtoMessage3 extends GeneratedMessageLite {
  /**
   * Created lazily in dynamicMethod; it is volatile so the double-checked locking there publishes
   * it.
   */
  private static volatile Parser parser;
  private static final ProtoMessage3 defaultInstance = new ProtoMessage3();
  private int bitField0;
  private int level;
  private String name = "";
  private String description = "";
  private String label = "";
  private String token = "";

  static {
    registerDefaultInstance(ProtoMessage3.class, defaultInstance);
  }

  public static ProtoMessage3 getDefaultInstance() {
    return defaultInstance;
  }

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
    // Subtracting one again gives back the ordinal, so index equals the ordinal.
    int method = methodToInvoke.ordinal() + 1;
    int index = method + -1;
    Object result;
    if (index != 0) {
      if (index != 2) {
        if (index != 3) {
          if (index != 4) {
            if (index != 5) {
              if (index != 6) {
                // Ordinal 1 and any ordinal above 6 reach this throw, which raises
                // NullPointerException.
                throw null;
              } else {
                Parser cachedParser = parser;
                result = cachedParser;
                if (cachedParser == null) {
                  // The field is read again under the class lock, so only one parser is ever
                  // stored.
                  synchronized(ProtoMessage3.class) {
                    cachedParser = parser;
                    result = cachedParser;
                    if (cachedParser == null) {
                      result = new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
                      parser = (Parser)result;
                    }
                  }
                }

                return result;
              }
            } else {
              return defaultInstance;
            }
          } else {
            // Ordinal 4 returns a new ProxyWrapper around the default instance.
            return new ProxyWrapper(defaultInstance);
          }
        } else {
          return new ProtoMessage3();
        }
      } else {
        Object[] objects = new Object[]{"", "", "", "", "", ""};
        ProtoMessage3 instance = defaultInstance;
        return newMessageInfo(instance, "", objects);
      }
    } else {
      // Ordinal 0 reports the message as initialized.
      return (byte) 1;
    }
  }

  public final int getLevel() {
    return this.level;
  }

  public final String getToken() {
    return this.token;
  }
}
