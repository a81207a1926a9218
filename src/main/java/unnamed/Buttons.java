package unnamed;

import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * material3's Button with a text label, as the callers name it: primaryButton(text, modifier,
 * enabled, onClick). Default mask bit 2 (value 4) marks enabled as defaulted (true).
 */
public final class Buttons {
    private Buttons() {
    }

    public static void primaryButton(String text, Modifier modifier, boolean enabled, Function0 onClick, Composer composer,
            int changed, int defaults) {
        boolean isEnabled = (defaults & 4) != 0 || enabled;
        Function3 label = (row, labelComposer, labelChanged) -> {
            // Text(text) with every other parameter defaulted (mask bits 1-16).
            ComposeCalls.call(TextKt.class, "Text--4IGK_g", text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, labelComposer, 0, 0, 0x1FFFE);
            return Unit.INSTANCE;
        };
        // Shape, colours, elevation, border, padding and interaction source take their defaults.
        ButtonKt.Button(onClick, modifier, isEnabled, null, null, null, null, null, null, label, composer, 0, 0x1F8);
    }
}
