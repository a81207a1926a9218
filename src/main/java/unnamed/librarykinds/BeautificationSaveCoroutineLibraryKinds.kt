package unnamed.librarykinds

import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.withLock
import unnamed.*

/**
 * Moved verbatim from unnamed.BeautificationSaveCoroutine: mutate is compose-foundation's
 * MutatorMutex.mutate (PriorityMutex = MutatorMutex, MutationPriority = MutatePriority,
 * ActiveMutation = MutatorMutex.Mutator), which the pom serves; no project file calls it.
 * Left out of the build.
 */
class BeautificationSaveCoroutineLibraryKinds {

    suspend fun <T, R> mutate(
        priorityMutex: PriorityMutex,
        receiver: T,
        priority: MutationPriority,
        block: suspend T.() -> R
    ): R = coroutineScope {
        // Inside coroutineScope the context always holds a Job, so the non-null assertion cannot
        // fail; that Job is what a later mutation cancels.
        val mutation = ActiveMutation(priority, coroutineContext[Job]!!)
        // Replace the running mutation unless it has a higher priority, interrupting it
        while (true) {
            val current = priorityMutex.currentMutation.get()
            // Only a strictly higher running priority rejects this call; an equal priority
            // replaces the running mutation.
            if (current != null && mutation.priority < current.priority) {
                throw CancellationException("Current mutation had a higher priority")
            }
            // If another caller swapped the slot after the get, the CAS fails and the loop
            // re-reads it, so no mutation is replaced unseen.
            if (priorityMutex.currentMutation.compareAndSet(current, mutation)) {
                // The older job is cancelled, but it still holds the mutex until its block
                // unwinds, so the new block waits for it below.
                current?.job?.cancel(InterruptedMutationException("Mutation interrupted", 0))
                break
            }
        }
        priorityMutex.mutex.withLock {
            try {
                block(receiver)
            } finally {
                // Clears the slot only if it still holds this mutation, so a newer mutation that
                // took over is left in place.
                priorityMutex.currentMutation.compareAndSet(mutation, null)
            }
        }
    }
}
