/*
 * Base type for JSON adapters that write a value to a JsonOut and read one back from a JsonIn.
 */
package unnamed;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.UnknownHostException;

public abstract class JsonTypeAdapter {
   public abstract void write(JsonOut writer, Object value) throws IOException;

   public abstract Object read(JsonIn reader) throws MalformedURLException, UnknownHostException, DataException;

   /**
    * An adapter that is already a NullSafeTypeAdapter is returned as is, so repeated calls never
    * wrap it twice.
    */
   public final NullSafeTypeAdapter nullSafe() {
      return (NullSafeTypeAdapter)(this instanceof NullSafeTypeAdapter
         ? (NullSafeTypeAdapter)this
         : new NullSafeTypeAdapter(this));
   }
}
