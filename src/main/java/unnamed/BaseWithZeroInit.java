/*
 * Both constructors pass 0 to the superclass; the int argument of the second is ignored.
 */
package unnamed;

public class BaseWithZeroInit extends TextIndentUtils {
  public BaseWithZeroInit() {
    super(0);
  }

  public BaseWithZeroInit(int ignored) {
    super(0);
  }
}
