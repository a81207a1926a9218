package unnamed;

/**
 * Public mutable fields that start as false and null until assigned.
 */
public final class SessionState extends Task2 {
    public boolean loaded;
    public SessionModel model;
}
