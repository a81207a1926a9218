package unnamed;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.runtime.Composer;

import java.lang.reflect.Method;

import kotlin.jvm.functions.Function2;

/**
 * The viral screens' theme section (ViralItemContent, PurchaseContent): render(darkTheme, content)
 * lays the content out under material3's MaterialTheme with its dark or light default colour
 * scheme; shapes and typography take MaterialTheme's defaults.
 */
public final class ComposableSection {
    private ComposableSection() {
    }

    public static void render(boolean darkTheme, Function2 content, Composer composer, int changed) {
        ColorScheme colorScheme = defaultScheme(darkTheme ? "darkColorScheme-G1PFc-w$default" : "lightColorScheme-G1PFc-w$default");
        // Default mask 6: shapes and typography defaulted.
        MaterialThemeKt.MaterialTheme(colorScheme, null, null, content, composer, 0, 6);
    }

    /** The scheme builder with all 29 colours defaulted (Java cannot spell its mangled name). */
    private static ColorScheme defaultScheme(String jvmName) {
        Object[] args = new Object[31];
        for (int i = 0; i < 29; i++) {
            args[i] = 0L;
        }
        args[29] = 0x1FFFFFFF;
        try {
            for (Method method : ColorSchemeKt.class.getMethods()) {
                if (method.getName().equals(jvmName)) {
                    return (ColorScheme) method.invoke(null, args);
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        throw new NoSuchMethodError(jvmName);
    }
}
