/*
 * Mutable holder for a single Session reference, null until assigned.
 */
package unnamed;

public final class SessionHolder3 {

    public Session session;
}
