/*
 * Holds one Router given at construction, with no other state.
 */
package unnamed;

public final class SessionHolder4 {
    public final Router provider;

    public SessionHolder4(Router provider) {
        this.provider = provider;
    }
}
