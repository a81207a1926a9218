/*
 * Groups static helpers that each build a message and throw an exception, a no-op error callback,
 * and a window-insets listener that turns system bar and keyboard insets into view padding. The
 * five shared instances differ only in the type value, 10 to 14, which no shown method reads. None
 * of the throw helpers returns normally, so a caller can use one as the last statement of a
 * failing branch.
 */
package unnamed;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import java.util.NoSuchElementException;

public final class MultiHelper implements OnApplyWindowInsetsListener, ErrorCallback2 {
    public static final MultiHelper TYPE_10 = new MultiHelper(10);
    public static final MultiHelper TYPE_11 = new MultiHelper(11);
    public static final MultiHelper TYPE_12 = new MultiHelper(12);
    public static final MultiHelper TYPE_13 = new MultiHelper(13);
    public static final MultiHelper TYPE_14 = new MultiHelper(14);
    public final int type;

    public static void throwNoSuchElement() {
        throw new NoSuchElementException();
    }

    /**
     * The int is cast to char before it is appended, so 65 with index 3 gives "Failed writing A at
     * index 3".
     */
    public static void throwWriteFailure(int character, int index) {
        throw new ArrayIndexOutOfBoundsException("Failed writing " + ((char) character) + " at index " + index);
    }

    /**
     * Takes a long so that a length too large for int can be reported unchanged in the message.
     */
    public static void throwUtf8TooLong(long length) {
        throw new IllegalArgumentException("UTF-8 length does not fit in int: " + length);
    }

    public static void throwNoSuchElementWithMessage(String message) {
        throw new NoSuchElementException(message);
    }

    public static void throwWithFloat(String prefix, float value) {
        throw new IllegalArgumentException(new StringBuilder(prefix).append(value).toString());
    }

    /**
     * Arguments are appended in parameter order with no separators, so the prefix and arguments
     * must carry any spacing; for example, ("x", "a", 1, "b", 2) gives "xa1b2".
     */
    public static void throwWithMixedArgs(String str, Object obj, int i, Object obj2, int i2) {
        throw new IllegalArgumentException(new StringBuilder(str).append(obj).append(i).append(obj2).append(i2).toString());
    }

    public static void throwWithTwoArgs(String str, Object obj, Object obj2) {
        throw new IllegalArgumentException(new StringBuilder(str).append(obj).append(obj2).toString());
    }

    public static void throwWithFiveArgs(String str, Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        throw new IllegalArgumentException(new StringBuilder(str).append(obj).append(obj2).append(obj3).append(obj4).append(obj5).toString());
    }

    /**
     * The original throwable is kept as the cause, so its stack trace stays attached to the
     * RuntimeException.
     */
    public static void throwRuntimeWithCause(String prefix, Object detail, Throwable cause) {
        throw new RuntimeException(new StringBuilder(prefix).append(detail).toString(), cause);
    }

    public static void throwIllegalState(Throwable cause) {
        throw new IllegalStateException(cause);
    }

    public static void throwUnsupported(String message) {
        throw new UnsupportedOperationException(message);
    }

    public static void throwWithTwoArgsPlain(String str, Object obj, Object obj2) {
        throw new IllegalArgumentException(new StringBuilder(str).append(obj).append(obj2).toString());
    }

    /**
     * Ignores every error it receives.
     */
    @Override
    public void onError(Exception exc) {
    }

    public MultiHelper(int type) {
        this.type = type;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        // Throws NullPointerException right away when view is null.
        view.getClass();
        // Top padding takes the status bar inset (type mask 1), and bottom padding takes the
        // larger of the navigation bar (2) and keyboard (8) bottoms; left and right padding keep
        // their current values. With a 48-pixel navigation bar and a 300-pixel keyboard showing,
        // the bottom becomes 300, and it drops back to 48 once the keyboard is hidden.
        view.setPadding(view.getPaddingLeft(), windowInsetsCompat.getInsets(1).top, view.getPaddingRight(), Math.max(windowInsetsCompat.getInsets(2).bottom, windowInsetsCompat.getInsets(8).bottom));
        // Returns the shared consumed instance rather than the incoming insets, so nothing is
        // reported as left over for further handling.
        return WindowInsetsCompat.CONSUMED;
    }
}
