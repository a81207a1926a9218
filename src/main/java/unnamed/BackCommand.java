package unnamed;

/**
 * Closes the current screen; on the root screen it finishes the activity.
 */
public final class BackCommand implements NavCommand {
    public static final BackCommand INSTANCE = new BackCommand();

    private BackCommand() {
    }
}
