package unnamed;

import androidx.fragment.app.FragmentActivity;

/**
 * Told which screen shows: the activity and the screen's name (the face chooser and photo effect
 * trackers pass it on to their delegate; the pixel router ignores it).
 */
public interface EventTracker {
    void onScreenChanged(FragmentActivity activity, String screen);
}
