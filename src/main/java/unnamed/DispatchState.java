/*
 * Dispatch status with an explicit unknown value besides the dispatching and non-dispatching
 * cases.
 */
package unnamed;

public enum DispatchState {
  Unknown,
  Dispatching,
  NotDispatching;

  private DispatchState() {
  }
}
