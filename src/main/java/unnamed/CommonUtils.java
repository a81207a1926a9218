/*
 * Static helpers for string building, hashing, direct buffer allocation and joining coroutine
 * contexts with the main dispatcher. The class holds no fields, and each method stands alone,
 * mostly as a thin wrapper over StringBuilder, UUID, ByteBuffer or kotlinx Dispatchers.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.PointF;
import android.view.View;

import java.nio.ByteBuffer;
import java.util.Map;
import java.util.UUID;

import kotlin.Pair;
import kotlin.coroutines.CoroutineContext;

public abstract class CommonUtils {
   // Inserts the separator before each upper-case character except at the start.
   public static String splitCamelCase(String text, char separator) {
      StringBuilder builder = new StringBuilder();
      int length = text.length();

      for (int i = 0; i < length; ++i) {
         char current = text.charAt(i);
         // The separator is added only once the builder already holds text, so a leading capital
         // gets none; for example, "parseJsonValue" with '_' gives "parse_Json_Value", and "ABC"
         // gives "A_B_C".
         if (Character.isUpperCase(current) && builder.length() != 0) {
            builder.append(separator);
         }

         builder.append(current);
      }

      return builder.toString();
   }

   // Upper-cases the first letter of the text, unless it already is.
   public static String capitalizeFirstLetter(String text) {
      int length = text.length();

      // Non-letters before the first letter are kept and skipped, so "1abc" becomes "1Abc"; text
      // with no letters, or that is empty, comes back unchanged.
      for (int i = 0; i < length; ++i) {
         char current = text.charAt(i);
         if (Character.isLetter(current)) {
            if (Character.isUpperCase(current)) {
               break;
            }

            char upper = Character.toUpperCase(current);
            if (i == 0) {
               return upper + text.substring(1);
            }

            // The letter sits after a prefix of non-letters, for example "  hi" at i = 2, which
            // becomes "  Hi".
            return new StringBuilder(text.substring(0, i)).append(upper).append(text.substring(i + 1)).toString();
         }
      }

      return text;
   }

   public static int hashInt(int value, int accumulator, int multiplier) {
      // Integer.hashCode returns the value itself, so value 3, accumulator 1 and multiplier 31
      // give (3 + 1) × 31 = 124; overflow wraps silently.
      return (Integer.hashCode(value) + accumulator) * multiplier;
   }

   public static int hashPoint(PointF point, int accumulator, int multiplier) {
      return (point.hashCode() + accumulator) * multiplier;
   }

   public static Configuration configuration(Context context) {
      return context.getResources().getConfiguration();
   }

   public static String randomUuid() {
      return UUID.randomUUID().toString();
   }

   public static String buildString(int capacity, String text) {
      // The capacity is only the builder's starting size, so the result always equals text.
      return new StringBuilder(capacity).append(text).toString();
   }

   public static String appendStringAndInt(int value, String text, StringBuilder builder) {
      // Appends to the caller's builder and returns all of its contents, including whatever it
      // held before.
      builder.append(text);
      builder.append(value);
      return builder.toString();
   }

   public static String concatLong(long value, String text) {
      return new StringBuilder(text).append(value).toString();
   }

   public static String concatFragment(String prefix, androidx.fragment.app.Fragment fragment, String suffix) {
      return new StringBuilder(prefix).append(fragment).append(suffix).toString();
   }

   public static String concatLogged(String first, String second) {
      String result = new StringBuilder(first).append(second).toString();
      AppLogger.prepare();
      return result;
   }

   public static String appendStringAndChar(StringBuilder builder, String text, char value) {
      builder.append(text);
      builder.append(value);
      return builder.toString();
   }

   public static StringBuilder builderOf(String first, String second) {
      return new StringBuilder(first).append(second);
   }

   public static ByteBuffer allocateDirect(int count, int components, int bytesPerComponent) {
      // Size in bytes is the product of the three arguments, for example 4 vertices × 3 components
      // × 4 bytes = 48; a product that overflows to a negative int makes allocateDirect throw
      // IllegalArgumentException.
      return ByteBuffer.allocateDirect(count * components * bytesPerComponent);
   }

   public static Map singletonMap(Integer value, String key) {
      return MapUtils.mapOf(new Pair<>(key, value));
   }

   public static CoroutineContext combineWithMain(CoroutineDispatcher holder, CoroutineDispatcher context) {
      kotlinx.coroutines.MainCoroutineDispatcher main = kotlinx.coroutines.Dispatchers.getMain();
      // With CoroutineContext plus, an element on the right replaces one with the same key on the
      // left, so the Main dispatcher overrides any dispatcher already in context.
      return kotlin.coroutines.CoroutineContext.DefaultImpls.plus(context, main);
   }

   public static CoroutineContext combineScopeWithMain(CoroutineContext scope, CoroutineContext context) {
      kotlinx.coroutines.MainCoroutineDispatcher main = kotlinx.coroutines.Dispatchers.getMain();
      return kotlin.coroutines.CoroutineContext.DefaultImpls.plus(context, main);
   }

   public static void sendWithDefaults(ShaderProgram program, String name) {
      program.setMatrix(name, GlHelper.identityMatrix());
   }

   public static void setAndFlush(java.util.function.Supplier holder, java.util.function.Consumer sink, Runnable flushed) {
      // The supplier's value goes to the consumer first, and flushed runs only after accept
      // returns.
      sink.accept(holder.get());
      flushed.run();
   }

   public static void appendIntStringIntString(StringBuilder builder, int first, String second, int third, String fourth) {
      builder.append(first);
      builder.append(second);
      builder.append(third);
      builder.append(fourth);
   }

   public static void appendStringIntStringInt(StringBuilder builder, String first, int second, String third, int fourth) {
      builder.append(first);
      builder.append(second);
      builder.append(third);
      builder.append(fourth);
   }

   public static boolean hasTagOfClass(View view, Class type) {
      // Matches the exact class only, not subclasses; a view with no tag throws
      // NullPointerException at getClass.
      return view.getTag().getClass().equals(type);
   }

   public static String concat(String first, String second) {
      return first + second;
   }
}
