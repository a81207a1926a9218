/*
 * Supplies an int on demand through its single method, getValue.
 */
package unnamed;

public interface IntValueProvider {

    int getValue();
}
