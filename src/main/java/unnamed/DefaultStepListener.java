package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * What a face pipeline hands its step timings (step name -> ms) to once a run ends. Kind 23, the
 * only one the pipelines build, logs them at debug level.
 */
public final class DefaultStepListener implements Function1 {
    public final int kind;

    public DefaultStepListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object timings) {
        AppLogger.ensureInitialized();
        AppLogger.instance.log(3, "Pipeline timings: " + timings);
        return Unit.INSTANCE;
    }
}
