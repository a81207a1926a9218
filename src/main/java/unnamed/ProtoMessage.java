/*
 * Protocol-buffer lite message with a boolean flag, a presence bit and four repeated fields.
 * dynamicMethod answers the runtime's generic requests by MethodToInvoke ordinal. The static block
 * creates and registers the shared default instance that those answers build on.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.Parser;

import java.util.List;

public final class ProtoMessage extends GeneratedMessageLite {
  private static volatile Parser PARSER;
  private static final ProtoMessage DEFAULT_INSTANCE;
  private int bitField0;
  private boolean flag;
  private Internal.ProtobufList firstList;
  private Internal.ProtobufList secondList;
  private Internal.ProtobufList thirdList;
  private Internal.ProtobufList fourthList;

  {
    // All four lists start as the same immutable empty list.
    fourthList = thirdList = secondList = firstList = emptyProtobufList();
  }

  public List getFirstList() {
                                    return firstList;
                                                         }
  public List getSecondList() {
                                     return secondList;
                                                          }
  public List getThirdList() {
                                    return thirdList;
                                                       }
  public boolean hasBit() {
    return (bitField0 & 1) != 0;
  }
  public boolean getFlag() {
                              return flag;
                                           }
  public Internal.ProtobufList getFourthList() {
                                                   return fourthList;
                                                                      }

  public static ProtoMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    // Adding and then subtracting one cancels out, so the switch runs on the plain ordinal.
    int methodToInvoke = method.ordinal() + 1;
    switch (methodToInvoke - 1) {
      case 0:
        // Ordinal 0 reports the message as initialized; ordinal 1 and unlisted ordinals reach
        // throw null, which raises NullPointerException.
        return (byte) 1;
      case 1:
      default:
        throw null;

      case 2:
        Object[] objects = new Object[] {
            "", "", LipsSettings.class, "", SettingsMessage2.class, "", ProtoMessage4.class, "", "", LipsSettings.class
        };
        // The object list names the classes LipsSettings, SettingsMessage2 and ProtoMessage4 for
        // the message info built from the default instance.
        return newMessageInfo(DEFAULT_INSTANCE, "", objects);
      case 3:
        return new ProtoMessage();
      case 4:

        return new ProxyWrapper(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:

        // Double-checked locking creates the parser at most once; PARSER is volatile so that other
        // threads see it fully built.
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (ProtoMessage.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;

    }
  }

  static {
    ProtoMessage defaultInstance = new ProtoMessage();

    DEFAULT_INSTANCE = defaultInstance;

    // Registration happens after DEFAULT_INSTANCE is assigned, so lookups by class find a ready
    // instance.
    registerDefaultInstance(ProtoMessage.class, defaultInstance);
  }

}
