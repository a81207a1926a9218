/*
 * A no-argument action bound to a PackListState, where kind picks the behaviour. Kind 0 forwards
 * to performAction. Kind 1 recomputes whether the controller's progress callback is enabled. Any
 * other kind checks the context and navigator and returns a new ThreadLocalHolder.
 */
package unnamed;

import android.content.Context;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ControllerAction implements Function0 {

  public final int kind;

  public final PackListState controller;

  public ControllerAction(final PackListState controller, final int kind) {
    this.kind = kind;
    this.controller = controller;
  }

  @Override
  public final Object invoke() {
    switch (kind) {
      case 0:
        this.controller.performAction();
        return Unit.INSTANCE;
      case 1: {
        ProgressCallback progressCallback = this.controller.callback;
        boolean hasMultiple = false;
        // A disabled controller always yields false, whatever is pending.
        if (this.controller.enabled) {
          BulkImportResult importResultProcessor = this.controller.state.pending;
          int checkCircle;
          // An empty pending collection counts as zero without iterating.
          if (importResultProcessor != null && importResultProcessor.isEmpty()) {
            checkCircle = 0;
          } else {
            Iterator iconRing = importResultProcessor.iterator();
            checkCircle = 0;
            while (iconRing.hasNext()) {
              MeetingListItem callActiveData = (MeetingListItem) iconRing.next();
              // Items whose tool is a BaseTool are not counted.
              if (callActiveData.tool instanceof BaseTool) {
                continue;
              }
              checkCircle++;
              // The counter wrapping negative past Integer.MAX_VALUE is reported as a count
              // overflow.
              if (checkCircle < 0) {
                CollectionGuards.throwCountOverflow();
                throw null;
              }
            }
          }
          // Needs at least two counted items: two non-BaseTool items enable it, one leaves it
          // disabled.
          if (checkCircle > 1) {
            hasMultiple = true;
          }
        }
        progressCallback.setEnabled(hasMultiple);
        return Unit.INSTANCE;
      }
      default: {
        Context context = this.controller.context;
        NavigatorNameCache navigator = this.controller.state.navigator;
        // getClass here acts only as a null check, throwing if either value is missing.
        context.getClass();
        navigator.getClass();
        return new ThreadLocalHolder();
      }
    }
  }
}
