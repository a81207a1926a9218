/*
 * Replays one stored call on an AnimatorTarget. caseIndex 0 dispatches start, 1 dispatches update
 * and any other value dispatches end, each with the same stored int.
 */
package unnamed;

public final class DelayedCallRunnable implements Task2 {
    public final AnimatorTarget target;
    public final int value;
    public final int caseIndex;

    public DelayedCallRunnable(AnimatorTarget animatorTarget, int value, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = animatorTarget;
        this.value = value;
    }

    @Override
    public final void run() {
        int caseIndex = this.caseIndex;
        int value = this.value;
        AnimatorTarget animatorTarget = this.target;
        switch (caseIndex) {
            case 0:
                animatorTarget.dispatchStart(value);
                return;
            case 1:
                animatorTarget.dispatchUpdate(value);
                return;
            // Index 2, or any negative or larger index, lands here.
            default:
                animatorTarget.dispatchEnd(value);
                return;
        }
    }
}
