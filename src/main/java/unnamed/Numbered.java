/*
 * Exposes a single int value through getNumber for implementing types.
 */
package unnamed;

public interface Numbered {

  int getNumber();
}
