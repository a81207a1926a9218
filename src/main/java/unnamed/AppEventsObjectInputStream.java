/*
 * Deserializes object streams while swapping the class descriptors of two named nested proxy
 * classes for descriptors of the local classes a6 and up; everything else is read exactly as
 * ObjectInputStream reads it.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;

public final class AppEventsObjectInputStream extends ObjectInputStream {

   public AppEventsObjectInputStream(InputStream stream) throws IOException {
      super(stream);
   }

   // Maps descriptors of the old proxy classes to their current classes.
   @Override
   public final ObjectStreamClass readClassDescriptor() throws IOException, ClassNotFoundException {
      ObjectStreamClass descriptor = super.readClassDescriptor();
      // Names are matched exactly, so any other proxy name or version passes through unchanged.
      if(kotlin.jvm.internal.Intrinsics.areEqual(descriptor.getName(), "com.facebook.appevents.AppEventsLogger$AccessTokenAppIdPair$SerializationProxyV1")) {
         descriptor = ObjectStreamClass.lookup(a6.class);
      } else if(kotlin.jvm.internal.Intrinsics.areEqual(descriptor.getName(), "com.facebook.appevents.AppEventsLogger$AppEvent$SerializationProxyV2")) {
         descriptor = ObjectStreamClass.lookup(up.class);
      }

      return descriptor;
   }
}
