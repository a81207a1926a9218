/*
 * Gives an object's uid and a media3 Timeline returned as its session.
 */
package unnamed;

public interface Identifiable {
    Object getUid();

    androidx.media3.common.Timeline getSession();
}
