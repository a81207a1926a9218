package unnamed;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import java.util.ArrayList;

public abstract class FlowUtils2 {
    // Replacing the marker of an active descriptor unlinks its current key and entries.
    public static final ComposableLambdaImpl rememberFlow(int group, kotlin.Function baseMarker, Composer composer) {
        Object rememberedValue = composer.rememberedValue();
        Object emptyMarker = Composer.Companion.getEmpty();
        // The first call creates and remembers the descriptor; later calls reuse it.
        if (rememberedValue == emptyMarker) {
            rememberedValue = new ComposableLambdaImpl(group, true, baseMarker);
            composer.updateRememberedValue(rememberedValue);
        }
        ComposableLambdaImpl descriptor = (ComposableLambdaImpl) rememberedValue;
        // The marker update is ComposableLambdaImpl.update (its inlined copy stands in librarykinds/FlowUtils2LibraryKinds).
        descriptor.update(baseMarker);
        return descriptor;
    }

    /**
     * Asymmetric: (5, 6) conflicts but (6, 5) does not; (3, 2) conflicts but (2, 3) does not.
     */
    public static final boolean isConflicting(int currentStatus, int newStatus) {
        if (currentStatus == 5 && newStatus != 5) {
            return true;
        }
        if (currentStatus == 6 && newStatus != 6 && newStatus != 5) {
            return true;
        }
        if (currentStatus == 4 && newStatus != 4) {
            return true;
        }
        if (currentStatus == 3 && (newStatus == 2 || newStatus == 7 || newStatus == 1 || newStatus == 8)) {
            return true;
        }
        if (currentStatus == 2 && (newStatus == 1 || newStatus == 8)) {
            return true;
        }
        return false;
    }

    public static boolean isTerminalState(int state) {
        return state == 2 || state == 7 || state == 3;
    }

    public static final int shiftByDigit(int value, int digit) {
        // Shift is (digit % 10) * 3 + 1: digit 3 gives 10, so 1 becomes 1024. A negative digit gives a
        // negative shift, which Java masks to its low five bits, e.g. -3 shifts by 24.
        return value << ((digit % 10) * 3 + 1);
    }
}
