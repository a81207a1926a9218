package unnamed;

/**
 * Public mutable fields that start as false and null until assigned.
 * (Was SessionState's first shape; the name SessionState is the interface its callers use.)
 */
public final class SessionLoadState extends Task2 {
    public boolean loaded;
    public SessionModel model;
}
