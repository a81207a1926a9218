package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import java.util.Objects;
import java.util.WeakHashMap;

/** Represents a set of insets that the system requests the application to apply to the view. */
public final class WindowInsetsCompat {
    public static WindowInsetsCompat CONSUMED;

    public final InsetsImpl2 a;

    static {
        // CONSUMED switches at API 34 and 30, while the constructor switches at 35, 34, 31 and 30.
        // Changing one set of thresholds does not move the other.
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= 34) {
            CONSUMED = InsetsImpl34.CONSUMED;
        } else if (sdk >= 30) {
            CONSUMED = InsetsImpl.CONSUMED;
        } else {
            CONSUMED = InsetsImpl2.CONSUMED;
        }
    }

    /**
     * Constructs a new instance of {@link WindowInsetsCompat} with zero insets.
     */
    public WindowInsetsCompat() {
        a = new InsetsImpl2(this);
    }

    /**
     * Constructs a new instance of {@link WindowInsetsCompat} from a {@link WindowInsets} instance,
     * picking the implementation for the running API level.
     */
    public WindowInsetsCompat(WindowInsets insets) {
        // Each API range gets its own implementation, and below 30 the insets are wrapped in
        // CachedInsets.
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= 35) {
            a = new WindowInsetsApi28(this, insets);
        } else if (sdk >= 34) {
            a = new InsetsImpl34(this, insets);
        } else if (sdk >= 31) {
            a = new InsetsImpl31(this, insets);
        } else if (sdk >= 30) {
            a = new InsetsImpl(this, insets);
        } else {
            a = new CachedInsets(this, insets);
        }
    }

    /**
     * Subtracts the given values from {@code insets}, clamping at zero. The {@code insets}
     * instance is returned as is when the result equals the subtracted values.
     */
    public static InsetsValues e(
            InsetsValues insets, int left, int top, int right, int bottom) {
        int newLeft = Math.max(0, insets.left - left);
        int newTop = Math.max(0, insets.top - top);
        int newRight = Math.max(0, insets.right - right);
        int newBottom = Math.max(0, insets.bottom - bottom);
        return ((newLeft == left)
                && (newTop == top)
                && (newRight == right)
                && (newBottom == bottom))
                ? insets
                : InsetsValues.of(newLeft, newTop, newRight, newBottom);
    }

    public int b() {
        return a.getInsets().left;
    }

    public int d() {
        return a.getInsets().top;
    }

    public int c() {
        return a.getInsets().right;
    }

    public int a() {
        return a.getInsets().bottom;
    }

    /**
     * Returns a WindowInsetsCompat for a given {@link View}, filled with the root insets
     * when the view is attached to a window.
     */
    public static WindowInsetsCompat g(View view, WindowInsets insets) {
        WindowInsetsCompat instance = new WindowInsetsCompat(Objects.requireNonNull(insets));
        // Root insets and the root view are filled only for attached views. The caches are cleared
        // after the root data is set and before the system UI visibility is applied.
        if (view != null && view.isAttachedToWindow()) {
            WeakHashMap viewMap = ViewCompat.a;
            WindowInsetsCompat rootWindowInsets = ViewInsetsHelper.getRootWindowInsetsCompat(view);
            InsetsImpl2 impl = instance.a;
            impl.setRootInsets(rootWindowInsets);
            View rootView = view.getRootView();
            impl.setRootView(rootView);
            impl.attachRootView(rootView);
            impl.clearCaches();
            impl.setSystemUiVisibility(view.getWindowSystemUiVisibility());
        }
        return instance;
    }

    /**
     * Returns the platform's {@link WindowInsets} instance, or {@code null} when the
     * implementation does not wrap one.
     */
    public WindowInsets toWindowInsets() {
        // Only InsetsImplWindow implementations carry a platform instance.
        if (a instanceof InsetsImplWindow) {
            return ((InsetsImplWindow) a).insets;
        }
        return null;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof WindowInsetsCompat)) return false;
        WindowInsetsCompat that = (WindowInsetsCompat) o;
        // Equality and hash both come from the implementation object.
        return Objects.equals(a, that.a);
    }

    @Override
    public int hashCode() {
        return a == null ? 0 : a.hashCode();
    }
}
