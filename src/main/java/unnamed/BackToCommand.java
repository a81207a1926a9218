package unnamed;

/**
 * Goes back to the screen named like screen; a null screen, or one not in the stack, goes back to
 * the root.
 */
public final class BackToCommand implements NavCommand {
    public final KeyedValue screen;

    public BackToCommand(KeyedValue screen) {
        this.screen = screen;
    }
}
