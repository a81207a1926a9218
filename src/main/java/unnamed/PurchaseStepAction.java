/*
 * A composable lambda. It reads the shared state, turns a success or error result into text,
 * schedules one delayed clear for each distinct result and draws the text as a Text. Any other
 * state value draws nothing.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The message line of the viral screens (kind 0 ViralItemContent, kind 1 PurchaseContent): shows
 * the result ResultStateCollector put into the state (SuccessToastData's message, or
 * ShowErrorEvent's title and message) and clears it after the result's display time (2000 ms).
 */
public final class PurchaseStepAction implements Function2 {
    public final MutableState state;
    public final int kind;

    public PurchaseStepAction(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // The low two bits equal to 2 mean no parameter changed. The body is then skipped when the
        // composer allows it.
        if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Object result = state.getValue();
        String text = null;
        // A success keeps 2000 ms. An error replaces it with its own display time.
        long durationMillis = 2000L;
        if (result instanceof SuccessToastData) {
            text = ((SuccessToastData) result).message;
        } else if (result instanceof ShowErrorEvent) {
            ShowErrorEvent error = (ShowErrorEvent) result;
            // For example, title "Error" and message "Try again" show as two lines.
            text = error.getTitle() + "\n" + error.getMessage();
            durationMillis = error.getDurationMillis();
        }
        boolean resultChanged = composer.changed(result);
        Object clear = composer.rememberedValue();
        // The clear is scheduled only on first composition or when the result object changes.
        // Recompositions with the same result add no extra timers.
        if (resultChanged || clear == Composer.Companion.getEmpty()) {
            Runnable clearResult = () -> {
                // The clear applies only if the same result is still held. An older timer cannot
                // wipe a newer result set in the meantime.
                if (state.getValue() == result) {
                    state.setValue(null);
                }
            };
            // A null result schedules no clear.
            if (result != null) {
                new Handler(Looper.getMainLooper()).postDelayed(clearResult, durationMillis);
            }
            composer.updateRememberedValue(clearResult);
        }
        if (text != null) {
            // Text(text) with every other parameter defaulted (mask bits 1-16).
            ComposeCalls.call(TextKt.class, "Text--4IGK_g", text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composer, 0, 0, 0x1FFFE);
        }
        return Unit.INSTANCE;
    }
}
