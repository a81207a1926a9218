/*
 * Forwards reads, writes and delegate lookups to a JsonTypeAdapter that is assigned later through
 * the public delegate field, so a type whose adapter depends on itself can be created first. Until
 * that field is set, each of the three methods logs the same error; read and getDelegate then
 * return null and write writes nothing.
 */
package unnamed;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.UnknownHostException;

public class DelegateTypeAdapter extends BaseTypeAdapter {
   /**
    * Null until assigned from outside; it must be set before any read, write or getDelegate call
    * for them to do real work.
    */
   public JsonTypeAdapter delegate = null;

   @Override
   public final Object read(JsonIn in) throws MalformedURLException, UnknownHostException, DataException {
      // Read into a local once, so the null check and the forwarded call use the same adapter even
      // if the field is reassigned meanwhile.
      JsonTypeAdapter delegate = this.delegate;
      if (delegate != null) {
         return delegate.read(in);
      } else {
         unnamed.Logger3.error("Adapter for type with cyclic dependency has been used before dependency has been resolved");
         return null;
      }
   }

   @Override
   public final void write(JsonOut out, Object value) throws IOException {
      JsonTypeAdapter delegate = this.delegate;
      if (delegate != null) {
         delegate.write(out, value);
      } else {
         unnamed.Logger3.error("Adapter for type with cyclic dependency has been used before dependency has been resolved");
      }
   }

   @Override
   public final JsonTypeAdapter getDelegate() {
      JsonTypeAdapter delegate = this.delegate;
      if (delegate != null) {
         return delegate;
      } else {
         unnamed.Logger3.error("Adapter for type with cyclic dependency has been used before dependency has been resolved");
         return null;
      }
   }
}
