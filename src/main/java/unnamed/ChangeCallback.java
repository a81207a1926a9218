/*
 * Callback that receives two Session objects in one accept call.
 */
package unnamed;

public interface ChangeCallback {
    void accept(Session session, Session session2);
}
