/*
 * Static helpers of three kinds: building a mask download manager rooted in the app's files
 * directory, two %s formatters that never fail on an argument, and reads and merges over Compose
 * composition-local maps. Both formatters convert arguments without letting a toString exception
 * escape and put surplus arguments in brackets.
 */
package unnamed;

import kotlin.jvm.functions.Function4;

import android.content.Context;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.ValueHolder;
import androidx.compose.runtime.internal.PersistentCompositionLocalMapKt;

import com.norrebex.gradient.photo.beautification.core.download.DownloadMarker;

import java.util.logging.Level;
import java.util.logging.Logger;

import kotlin.jvm.functions.Function2;

public abstract class FormatUtils {

   /**
    * Chooses the folder from tool: "gradient" gives <files>/beautification_v3 and any other value
    * gives <files>/masks. A null tool throws NullPointerException, since equals is called on it.
    */
   public static MaskDownloadManager createManager(Context ctx, DownloadMarker marker, String tool,
      Function2 markerFactory,
      Function4 onComplete) {


       String local = null;
      if (tool.equals("gradient")) {
         local = StringUtils.concat(ctx.getFilesDir().toString(), "/beautification_v3");
      } else {
         local = StringUtils.concat(ctx.getFilesDir().toString(), "/masks");
      }

      String localTrailingSlash = local;
      // The manager gets its context from AppHolder, not from ctx. ctx only supplies the files
      // directory.
      Context appContext = AppHolder.getInstance().app.getContext();

      // The folder path has no trailing slash (for example <files>/masks) and is passed on
      // unchanged.
      return new MaskDownloadManager(appContext, marker, localTrailingSlash, markerFactory, onComplete);
    }

    // substitutes each "%s" in order; arguments left over are appended in brackets
    public static String format(String template, Object... args) {
        int argCount = args.length;
        int templateLength = template.length();
        StringBuilder builder = new StringBuilder(templateLength + argCount * 16);
        int i = 0;
        int templateStart = 0;
        while (i < args.length) {
            // The search resumes after the last placeholder used, so inserted text is never
            // rescanned and an argument that contains %s stays literal.
            int placeholderStart = template.indexOf("%s", templateStart);
            if (placeholderStart == -1) {
                break;
            }
            builder.append(template, templateStart, placeholderStart);
            builder.append(safeToString(args[i]));
            templateStart = placeholderStart + 2;
            i++;
        }
        // Copies the rest of the template; if arguments run out first, later %s stay as they are,
        // e.g. format("a %s b %s", 1) gives "a 1 b %s".
        builder.append(template, templateStart, template.length());
        // Example: format("x %s", 1, 2, 3) gives "x 1 [2, 3]".
        if (i < args.length) {
            String separator = " [";
            while (i < args.length) {
                builder.append(separator);
                builder.append(safeToString(args[i]));
                i++;
                separator = ", ";
            }
            builder.append(']');
        }
        return builder.toString();
    }

    /**
     * Never lets toString throw: null gives "null", and a throwing toString logs a warning and
     * yields text of the form <className@hexIdentityHash threw exceptionClassName>.
     */
    public static String safeToString(Object o) {
        if (o == null) {
            return "null";
        }
        try {
            return o.toString();
        } catch (Exception e) {
            String className = o.getClass().getName();
            // The identity hash is used instead of hashCode, so building the fallback text does
            // not call back into the failing object.
            String hash = Integer.toHexString(System.identityHashCode(o));
            int classNameLength = className.length();
            int hashLength = String.valueOf(hash).length();
            String objectToString = Appender.appendFields(new StringBuilder(classNameLength + 1 + hashLength), className, "@", hash).toString();
            Logger.getLogger("com.google.common.base.Strings")
                    .logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString",
                    "Exception during lenientFormat for ".concat(objectToString), e);
            String exceptionName = e.getClass().getName();
            // The extra 9 characters hold "<", " threw " and ">".
            int capacity = objectToString.length() + 8;
            int exceptionNameLength = exceptionName.length();
            StringBuilder builder = new StringBuilder(capacity + exceptionNameLength + 1);
            Appender.appendFields(builder, "<", objectToString, " threw ", exceptionName);
            return builder.append(">").toString();
        }
    }


    /**
     * Same placeholder and bracket rules as format, but each messageArgs slot is first overwritten
     * with its string form, so an array passed in directly comes back holding strings.
     */
    public static String lenientFormat(String messageTemplate, Object...messageArgs) {
        for (int i = 0; i < messageArgs.length; i++) {
            Object obj = messageArgs[i];
            String str;
            if (obj == null) {
                str = "null";
            } else {
                try {
                    str = obj.toString();
                } catch (Exception e) {
                    String objectToString = Strings2.concat(
                            obj.getClass().getName(), "@", Integer.toHexString(System.identityHashCode(obj)));
                    Logger.getLogger("com.google.common.base.Strings")
                            .logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString",
                                    "Exception during lenientFormat for " + objectToString, e);
                    str = Strings2.concat("<", objectToString, " threw ", e.getClass().getName(), ">");
                }
            }
            messageArgs[i] = str;
        }

        StringBuilder message = new StringBuilder(messageTemplate.length() + 16 * messageArgs.length);

        int templateStart = 0;
        int numTemplatedArgs;
        for (numTemplatedArgs = 0; numTemplatedArgs < messageArgs.length; numTemplatedArgs++) {
            int preArgLength = messageTemplate.indexOf("%s", templateStart);
            if (preArgLength == -1) {
                break;
            }
            message.append(messageTemplate, templateStart, preArgLength);
            message.append(messageArgs[numTemplatedArgs]);
            templateStart = preArgLength + 2;
        }
        message.append(messageTemplate, templateStart, messageTemplate.length());

        if (numTemplatedArgs < messageArgs.length) {
            message.append(" [");
            // The first surplus argument has no leading comma; for ("%s", a, b, c) the result is
            // "a [b, c]".
            message.append(messageArgs[numTemplatedArgs]);
            for (int i = numTemplatedArgs + 1; i < messageArgs.length; i++) {
                message.append(", ");
                message.append(messageArgs[i]);
            }
            message.append(']');
        }

        return message.toString();
    }

    /**
     * Uses the local's default holder when get returns null, then reads the value through that
     * holder, passing the map in.
     */
    public static final Object resolveElement(PersistentCompositionLocalMap map, CompositionLocal key) {
        Object value = map.get(key);
        return ((ValueHolder) (value == null ? key.getDefaultValueHolder$runtime_release() : value)).readValue(map);
    }


    /**
     * Returns a new map holding only the provided values, not current's other entries. A value is
     * taken when it may override or when current lacks its local, and its state comes from
     * updatedStateOf using baseContext's holder, which is null when absent. A later element for
     * the same local replaces an earlier one.
     */
    public static final PersistentCompositionLocalMap buildContext(ProvidedValue[] elements, PersistentCompositionLocalMap current, PersistentCompositionLocalMap baseContext) {
        PersistentCompositionLocalMap.Builder result = PersistentCompositionLocalMapKt.persistentCompositionLocalHashMapOf().builder();
        for (ProvidedValue element : elements) {
            CompositionLocal elementKey = element.getCompositionLocal();
            boolean overwrite = element.getCanOverride();

            if (overwrite || !current.containsKey(elementKey)) {
                result.put(elementKey, elementKey.updatedStateOf$runtime_release(element, (ValueHolder) baseContext.get(elementKey)));
            }
        }
        return result.build();
    }
}
