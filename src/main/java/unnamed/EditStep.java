/*
 * Seven edit steps, each with a fixed code from 0 to 6 in declaration order.
 */
package unnamed;

public enum EditStep {
  CLEAR(0),
  FORM(1),
  DETAILS(2),
  RESTORE(3),
  BLOAT_LIVE(4),
  BLOAT_ACCUMULATE(5),
  APPLY_BLOAT(6);
  public final int code;

  private EditStep(int code) {
    this.code = code;
  }
}
