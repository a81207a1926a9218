/*
 * Adapts a no-argument action to a one-argument function: the argument is ignored and the action
 * runs once per call.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ViewActionInvoker implements Function1 {

  public final int kind;
  public final MultiTaskFunction0 action;

  public ViewActionInvoker(MultiTaskFunction0 action, int kind) {
    this.kind = kind;
    this.action = action;
  }

  @Override
  public final Object invoke(Object v) {
    int kind = this.kind;
    MultiTaskFunction0 action = this.action;
    // Every kind, unlisted values included, runs the same action and returns Unit, so kind does
    // not change the result.
    switch (kind) {
        case 0:
          action.invoke();
          return Unit.INSTANCE;
        case 1:
          action.invoke();
          return Unit.INSTANCE;
        case 2:
          action.invoke();
          return Unit.INSTANCE;
        case 3:
          action.invoke();
          return Unit.INSTANCE;
        default:
          action.invoke();
          return Unit.INSTANCE;
    }
  }
}
