/*
 * Contract for messages that report their fields and encoded size and write themselves to a sink.
 */
package unnamed;

import java.util.Set;

public abstract class TypedMessageAdapter {
   public static final MessageSchema DEFAULT_SCHEMA = new MessageSchema();

   public abstract Set getFields();

   public abstract int getSerializedSize();

   public abstract void write(DispatchRegistry registry, MessageSink sink);
}
