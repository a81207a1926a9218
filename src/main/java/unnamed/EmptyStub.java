/*
 * Class without state whose two constructors do nothing, ignoring the int argument.
 */
package unnamed;

public class EmptyStub {
  public EmptyStub() {
  }

  public EmptyStub(int i) {
  }
}
