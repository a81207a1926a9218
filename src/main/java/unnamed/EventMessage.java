/*
 * A protobuf-lite message that holds an event's name, payload, session id and timestamp, plus a
 * list of EventItem entries. Each setter records in bitField0 which field it set. dynamicMethod
 * answers the runtime's requests for new instances, builders, the default instance and the shared
 * parser, all built from DEFAULT_INSTANCE.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

public final class EventMessage extends GeneratedMessageLite {
   private static volatile Parser PARSER;
   private static final EventMessage DEFAULT_INSTANCE = new EventMessage();
   /**
    * Presence bits: 1 is eventName, 2 is payload, 4 is sessionId and 8 is timestampMillis; for
    * example, setting the name and the timestamp gives 9.
    */
   private int bitField0;
   private long timestampMillis;
   private String eventName = "";
   private ByteData payload = ByteData.EMPTY;
   private String sessionId = "";
   private IndexedListView items = ArrayBackedList.EMPTY_LIST;

   static {
      registerDefaultInstance(EventMessage.class, DEFAULT_INSTANCE);
   }

   public static ForwardingWrapper newBuilder() {
      return (ForwardingWrapper)DEFAULT_INSTANCE.createBuilder();
   }

   public static EventMessage getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   /**
    * Null is rejected with NullPointerException before bitField0 changes; the payload and session
    * id setters follow the same rule.
    */
   public final void setEventName(String value) {
      if (value != null) {
         this.bitField0 |= 1;
         this.eventName = value;
      } else {
         throw new NullPointerException();
      }
   }

   public final void setPayload(ByteData value) {
      if (value != null) {
         this.bitField0 |= 2;
         this.payload = value;
      } else {
         throw new NullPointerException();
      }
   }

   public final void setSessionId(String value) {
      if (value != null) {
         this.bitField0 |= 4;
         this.sessionId = value;
      } else {
         throw new NullPointerException();
      }
   }

   public final void setTimestampMillis(long value) {
      this.bitField0 |= 8;
      this.timestampMillis = value;
   }

   public final void addItems(EventItem value) {
      IndexedListView list = this.items;
      // The default list is the shared EMPTY_LIST; a list whose mutable flag is false is first
      // swapped for a mutable copy, so such a list is never added to in place.
      if (!((ProtoFlags)list).mutable) {
         list = TypeRegistry.mutableCopy(list);
         this.items = list;
      }

      list.add(value);
   }

   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
      int method = methodToInvoke.ordinal() + 1;
      // The ordinal is used directly: adding one and then subtracting it again cancels out.
      switch(method - 1) {
      case 0:
         return (byte)1;
      case 2: {
         Object[] objects = new Object[]{"", "", "", "", "", "", EventItem.class};
         return newMessageInfo(DEFAULT_INSTANCE, "", objects);
      }
      case 3:
         return new EventMessage();
      case 4:
         return new ForwardingWrapper(DEFAULT_INSTANCE);
      case 5:
         return DEFAULT_INSTANCE;
      case 6: {
         // The parser is created at most once: PARSER is volatile, and the second read inside the
         // lock stops two threads that both saw null from each building one.
         Parser parser = PARSER;
         if (parser == null) {
            synchronized (EventMessage.class) {
               parser = PARSER;
               if (parser == null) {
                  parser = new InstanceParser(DEFAULT_INSTANCE);
                  PARSER = parser;
               }
            }
         }

         return parser;
      }
      default:
         throw null;
      }
   }

   public final String getEventName() {
      return this.eventName;
   }

   public final ByteData getPayload() {
      return this.payload;
   }

   public final String getSessionId() {
      return this.sessionId;
   }

   public final long getTimestampMillis() {
      return this.timestampMillis;
   }

   public final IndexedListView getItemsList() {
      return this.items;
   }

   public final int getItemsCount() {
      return this.items.size();
   }
}
