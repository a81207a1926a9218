/*
 * Holds a settable Target; select returns null unless an implementer overrides it.
 */
package unnamed;

public interface TargetHolder {

    default Target select(Target bodyLock, Target truckEntry, Target haircutSearchItem) {
        return null;
    }

    void setTarget(Target ankiDeck);

    Target getTarget();
}
