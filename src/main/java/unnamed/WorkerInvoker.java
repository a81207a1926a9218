/*
 * Function0 over a Worker that returns worker.a() for variant 0 and worker.b() for any other
 * variant.
 */
package unnamed;

import androidx.work.Worker;

import kotlin.jvm.functions.Function0;

public final class WorkerInvoker implements Function0 {

    public final int variant;

    public final Worker worker;

    public WorkerInvoker(Worker worker, int variant) {
        this.variant = variant;
        this.worker = worker;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        Worker worker = this.worker;
        switch (variant) {
            case 0:
                return worker.a();
            default:
                return worker.b();
        }
    }
}
