package unnamed;

/**
 * Opens screen on top of the current one; back returns to the current one.
 */
public final class ForwardCommand implements NavCommand {
    public final KeyedValue screen;

    public ForwardCommand(KeyedValue screen) {
        this.screen = screen;
    }
}
