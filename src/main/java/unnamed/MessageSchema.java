/*
 * Operations a schema performs on messages of one type: creating a template instance, filling one
 * from a reader or another message, freezing it, checking it, and sizing, hashing, comparing or
 * writing it.
 */
package unnamed;

import java.io.IOException;

public interface MessageSchema {
    boolean canEqual(Lifecycle1 message, Lifecycle1 other);

    int getSerializedSize(Lifecycle1 message);

    int hashCodeOf(Lifecycle1 message);

    boolean isInitialized(Object obj);

    void makeImmutable(Object obj);

    void mergeFrom(Object obj, Object obj2);

    void mergeFromReader(Object obj, EventContext eventContext, ExtensionRegistry extensionRegistry) throws IOException;

    Lifecycle1 newInstanceTemplate();

    void writeTo(Object obj, MessageWriter messageWriter) throws IOException;
}
