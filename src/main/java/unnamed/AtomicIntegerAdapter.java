/*
 * Maps AtomicInteger to and from a JSON number; read wraps the next int in a new AtomicInteger and
 * write emits its current value.
 */
package unnamed;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

public class AtomicIntegerAdapter extends JsonTypeAdapter {
   @Override
   public final Object read(JsonIn reader) {
      try {
         return new AtomicInteger(reader.nextInt());
      } catch (NumberFormatException e) {
         // Parse failures reach callers as EffectException.
         throw new EffectException(e);
      }
   }

   @Override
   public final void write(JsonOut writer, Object value) throws IOException {
      AtomicInteger atomic = (AtomicInteger)value;
      writer.value(atomic.get());
   }
}
