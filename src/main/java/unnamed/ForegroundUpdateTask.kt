package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry

/**
 * One lifecycle event queued for a foreground service's registry. HairTaskFactory.dispatch runs
 * a still-pending task itself before posting the next one, so each event reaches the registry
 * once, and in order.
 */
class ForegroundUpdateTask(val registry: LifecycleRegistry, val event: Lifecycle.Event) : Runnable {
    private var wasExecuted = false

    override fun run() {
        if (!wasExecuted) {
            registry.handleLifecycleEvent(event)
            wasExecuted = true
        }
    }
}
