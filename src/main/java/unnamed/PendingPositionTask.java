/*
 * Sets a position on the owner's positioner, re-queuing itself while the owner has no composition
 * yet.
 */
package unnamed;

public final class PendingPositionTask implements Task2 {
    public final AnimatorTarget owner;
    public final int index;
    public final int level;

    public PendingPositionTask(AnimatorTarget owner, int index, int level) {
        this.owner = owner;
        this.index = index;
        this.level = level;
    }

    @Override
    public final void run() {
        AnimationComposition composition = this.owner.composition;
        // Deferred until the owner has a composition.
        if (composition == null) {
            // Re-queues a fresh copy with the same index and level, to run when the owner drains
            // its pending tasks.
            this.owner.pendingTasks.add(new PendingPositionTask(this.owner, this.index, this.level));
        } else {
            // Level 2 gives position 2.99, just below the next whole level.
            this.owner.positioner.setPosition(this.index, ((float) this.level) + 0.99f);
        }
    }
}
