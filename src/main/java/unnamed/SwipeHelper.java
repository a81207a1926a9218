/*
 * Abstract base with required onStart and onStop hooks, an optional no-op onReset, canSwipe
 * returning false by default, and a static ceiling helper.
 */
package unnamed;

public abstract class SwipeHelper {
    /**
     * Rounds up to an int: 2.1f gives 3, and -2.7f gives -2.
     */
    public static final int ceilToInt(float f) {
        return Math.round((float) Math.ceil(f));
    }

    public boolean canSwipe() {
        return false;
    }

    public void onReset() {
    }

    public abstract void onStart();

    public abstract void onStop();
}
