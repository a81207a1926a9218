package unnamed;

public final class ProtoMessage3 extends GeneratedMessageBase {
  private static volatile MessageParser parser;
  private static final ProtoMessage3 defaultInstance = new ProtoMessage3();
  private int bitField0;
  private int level;
  private String name = "";
  private String description = "";
  private String label = "";
  private String token = "";

  static {
    GeneratedMessageBase.registerDefaultInstance(ProtoMessage3.class, defaultInstance);
  }

  public static ProtoMessage3 getDefaultInstance() {
    return defaultInstance;
  }

  @Override
  public final Object dynamicMethod(int method) {
    int index = method + -1;
    Object result;
    if (index != 0) {
      if (index != 2) {
        if (index != 3) {
          if (index != 4) {
            if (index != 5) {
              if (index != 6) {
                throw null;
              } else {
                MessageParser cachedParser = parser;
                result = cachedParser;
                if (cachedParser == null) {
                  synchronized(ProtoMessage3.class) {
                    cachedParser = parser;
                    result = cachedParser;
                    if (cachedParser == null) {
                      result = new DefaultInstanceParser(defaultInstance);
                      parser = (MessageParser)result;
                    }
                  }
                }

                return result;
              }
            } else {
              return defaultInstance;
            }
          } else {
            return new ProxyWrapper(defaultInstance);
          }
        } else {
          return new ProtoMessage3();
        }
      } else {
        Object[] objects = new Object[]{"", "", "", "", "", ""};
        ProtoMessage3 instance = defaultInstance;
        return new b6c(instance, "", objects);
      }
    } else {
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
