package unnamed;

/**
 * Puts screen in the place of the current one, so back skips the replaced screen.
 */
public final class ReplaceCommand implements NavCommand {
    public final KeyedValue screen;

    public ReplaceCommand(KeyedValue screen) {
        this.screen = screen;
    }
}
