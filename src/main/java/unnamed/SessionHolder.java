/*
 * A HolderBase that also carries a SessionState and an enabled flag.
 */
package unnamed;

public final class SessionHolder extends HolderBase {
    public SessionState state;
    public boolean enabled;
}
