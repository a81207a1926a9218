/*
 * Helpers for the support form. They compose the support message text from persona, plan, message,
 * mail and device summary. They also validate the email typed in a TextInputLayout and save it to
 * preferences. A separate check reads the debug.layout system property through reflection, caching
 * the looked-up class and method across calls.
 */
package unnamed;

import android.text.Editable;
import android.util.Patterns;
import android.view.View;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;
import com.norrebex.gradient.photo.ui.core.view.StatusView;

import java.lang.reflect.Method;
import java.util.Objects;

public abstract class SupportUtils {
    /** android.os.SystemProperties and its getBoolean, looked up once by isLayoutDebugEnabled. */
    private static Class systemProperties;
    /**
     * Cached after the first lookup; a null result is cached as well.
     */
    private static Method getBooleanMethod;

    /**
     * Example output: "[Persona][PRO][name]", two newlines, the trimmed message, "\n\nuser mail: "
     * plus the trimmed mail, two newlines, then the device summary.
     */
    public static String buildPersonaText(SupportType personaInfo, boolean isPro, String message, String mail) {
        String proTag = isPro ? "PRO" : "NO-PRO";
        String personaName = personaInfo.name;
        String trimmedMessage = StringSplitter.trim(message).toString();
        String trimmedMail = StringSplitter.trim(mail).toString();
        String deviceSummary = AppInfo2.deviceSummary;
        StringBuilder builder = Strings2.builderOf("[Persona][", proTag, "][", personaName, "]\n\n");
        Appender.appendParts(builder, trimmedMessage, "\n\nuser mail: ", trimmedMail, "\n\n");
        return builder.append(deviceSummary).toString();
    }

    /**
     * Returns true only when the property lookup yields Boolean.TRUE. Any exception, such as a
     * missing class or a failed invoke, yields false.
     */
    public static boolean isLayoutDebugEnabled() {
        try {
            if (systemProperties == null) {
                systemProperties = Class.forName("android.os.SystemProperties");
            }
            Method method = getBooleanMethod;
            Boolean fallback = null;
            if (method == null) {
                Class propertiesClass = systemProperties;
                if (propertiesClass != null) {
                    method = propertiesClass.getDeclaredMethod("getBoolean", String.class, boolean.class);
                } else {
                    method = null;
                }
                getBooleanMethod = method;
            }
            Object result;
            if (method != null) {
                result = method.invoke(null, "debug.layout", Boolean.FALSE);
            } else {
                result = null;
            }
            // A result that is not a Boolean becomes null, which never equals TRUE.
            return Objects2.areEqual(result instanceof Boolean ? (Boolean) result : fallback, Boolean.TRUE);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Returns the trimmed address when it matches the email pattern. Otherwise it shows an error
     * in statusView, focuses the field and returns null.
     */
    public static String validateEmail(TextInputLayout textInputLayout, StatusView statusView) {
        EditText editText = textInputLayout.getEditText();
        Editable text;
        String raw;
        String str;
        if (editText != null && (text = editText.getText()) != null && (raw = text.toString()) != null) {
            str = StringSplitter.trim(raw).toString();
        } else {
            str = null;
        }
        // A missing EditText or text is treated as empty, so the "required" message is shown.
        if (str == null) {
            str = "";
        }
        if (StringSplitter.isBlank(str) || !Patterns.EMAIL_ADDRESS.matcher(StringSplitter.trim(str)).matches()) {
            // An empty string gets the "required" message; non-empty text that fails the pattern
            // gets the "invalid" message.
            int messageId = str.length() == 0
                    ? StringResourceIds.support_email_required
                    : StringResourceIds.support_email_invalid;
            statusView.show(new TimedRequest(Objects.requireNonNull(statusView.getContext().getString(messageId)), 3000L));
            View input = textInputLayout.getEditText();
            if (input != null) {
                input.requestFocus();
            }
            return null;
        }
        return str;
    }

    /**
     * Stores the trimmed address under the support_message_email key.
     */
    public static void saveSupportEmail(PrefsStore prefsStore, String address) {
        String email = StringSplitter.trim(address).toString();
        ((EditablePrefs) prefsStore).putString2("support_message_email", email);
    }
}
