package unnamed;

/**
 * Gives an object's uid and the session it belongs to.
 */
public interface Identifiable {
    Object getUid();

    Timeline2 getSession();
}
