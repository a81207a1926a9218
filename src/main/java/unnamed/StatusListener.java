package unnamed;

/** Set on a StatusView by the screen that reacts when the status fades its children. */
public interface StatusListener {
}
