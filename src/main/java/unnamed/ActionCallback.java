/*
 * Single-method callback interface; implementers run onCompleted, which takes no arguments and
 * returns nothing.
 */
package unnamed;

public interface ActionCallback {
    void onCompleted();
}
