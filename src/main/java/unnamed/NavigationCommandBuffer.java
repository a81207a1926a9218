package unnamed;

import java.util.ArrayList;

/**
 * Holds the navigator of the resumed activity. Commands sent while none is attached (the activity
 * paused) wait in pendingCommands until the activity attaches its navigator again and replays them.
 */
public final class NavigationCommandBuffer {
    public FragmentNavigator navigator;
    public final ArrayList<NavCommand[]> pendingCommands = new ArrayList<>();

    public final void execute(NavCommand[] commands) {
        FragmentNavigator current = navigator;
        if (current != null) {
            current.applyCommands(commands);
        } else {
            pendingCommands.add(commands);
        }
    }
}
