/*
 * Function1 adapter that ignores its argument and builds a new ControllerTask for the stored
 * controller on each call.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ControllerTaskFactory implements Function1 {
    public final int kind;
    public final Controller controller;

    public ControllerTaskFactory(Controller controller, int i) {
        this.kind = i;
        this.controller = controller;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Controller controller = this.controller;
        switch (i) {
            case 0:
                // Kind 0 gives ControllerTask kind 0. Every other kind, including negative ones,
                // falls through to kind 1.
                return new ControllerTask(controller, 0);
            default:
                return new ControllerTask(controller, 1);
        }
    }
}
