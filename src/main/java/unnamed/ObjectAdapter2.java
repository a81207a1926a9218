/*
 * Reads JSON of any shape into nested ArrayLists, ObjectMaps and scalars, and writes a value by
 * handing it to the adapter registered for its runtime class. read walks nested containers with an
 * explicit stack instead of recursion. readByToken turns each scalar token into a string, number,
 * boolean or null.
 */
package unnamed;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class ObjectAdapter2 extends JsonTypeAdapter {
   public final CarouselItemViews gson;
   public final int strategy;
   public static final ObjectAdapterFactory FACTORY = new ObjectAdapterFactory(1);

   public ObjectAdapter2(CarouselItemViews gson, int strategy) {
      this.gson = gson;
      this.strategy = strategy;
   }

   @Override
   public final Object read(JsonIn in) throws JsonParseException {
      // Token type 0 opens an array and type 2 opens an object; any other token is a scalar and is
      // read whole.
      int token = in.peek();
      Object current;
      switch(GlHelper.tokenType(token)) {
      case 0:
         in.beginArray();
         current = new ArrayList<>();
         break;
      case 2:
         in.beginObject();
         current = new ObjectMap(true);
         break;
      default:
         current = null;
      }

      if (current == null) {
         return this.readByToken(token, in);
      }

      // Nested containers are read iteratively; enclosing containers wait on the stack
      ArrayDeque stack = new ArrayDeque<>();

      while(true) {
         while(in.hasNext()) {
            // Only object members have names, so a name is read only when the current container is
            // a map.
            String name = current instanceof Map ? in.nextName() : null;
            int childToken = in.peek();
            Object child;
            switch(GlHelper.tokenType(childToken)) {
            case 0:
               in.beginArray();
               child = new ArrayList<>();
               break;
            case 2:
               in.beginObject();
               child = new ObjectMap(true);
               break;
            default:
               child = null;
            }

            boolean isContainer = child != null;
            if (child == null) {
               child = this.readByToken(childToken, in);
            }

            if (current instanceof List) {
               ((List)current).add(child);
            } else {
               ((Map)current).put(name, child);
            }

            // The child is attached to its parent before the loop descends, so closing it later
            // needs only a pop. For [1,{"a":2}], the list takes 1 and then the map. The map stays
            // current until its end returns control to the list, whose own end empties the stack.
            if (isContainer) {
               stack.addLast(current);
               current = child;
            }
         }

         if (current instanceof List) {
            in.endArray();
         } else {
            in.endObject();
         }

         if (stack.isEmpty()) {
            return current;
         }

         current = stack.removeLast();
      }
   }

   @Override
   public final void write(JsonOut out, Object value) throws IOException {
      if (value == null) {
         out.nullValue();
      } else {
         Class valueClass = value.getClass();
         CarouselItemViews gson = this.gson;
         JsonTypeAdapter adapter = gson.getAdapter(new TypeKey<>(valueClass));
         // Delegating to another ObjectAdapter2 would repeat this same lookup for the same class,
         // so such values are written as an empty object.
         if (adapter instanceof ObjectAdapter2) {
            out.beginObject();
            out.endObject();
         } else {
            adapter.write(out, value);
         }

      }
   }

   public final Serializable readByToken(int token, JsonIn in) throws JsonParseException {
      Serializable result;
      switch(GlHelper.tokenType(token)) {
      case 5:
         result = in.nextString();
         break;
      case 6:
         // Numbers are parsed according to the strategy given to the constructor.
         result = TypeRegistry.readNumber(this.strategy, in);
         break;
      case 7:
         result = in.nextBoolean();
         break;
      case 8:
         in.skipValue();
         result = null;
         break;
      // Tokens with no scalar reading are logged and yield null, without advancing the reader.
      default:
         Logger3.warn("Unexpected token: ".concat(ShaderSourceUtil.tokenName(token)));
         result = null;
      }

      return result;
   }
}
