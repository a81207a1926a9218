/*
 * Both constructors pass zero to the superclass, so the int argument has no effect.
 */
package unnamed;

public class BaseLayoutParams extends BaseWithZeroInit {

  public BaseLayoutParams() {
    super(0);
  }

  public BaseLayoutParams(int ignored) {
    super(0);
  }
}
