/*
 * Extends GetResponseState with a single method for storing a value.
 */
package unnamed;

public interface ValueSink2 extends GetResponseState {
    void setValue(Object obj);
}
