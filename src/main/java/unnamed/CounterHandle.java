/*
 * Moves one depth counter up or down by one, and kind picks which counter. Kind 0 points at a
 * Composer's groupDepth and any other kind at a DepthTracker's depth.
 */
package unnamed;

public final class CounterHandle {
    /**
     * The target must be of the type this kind selects, or the casts in increment and decrement
     * throw ClassCastException.
     */
    public final int kind;
    public final Object target;

    public CounterHandle(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    public final void decrement() {
        switch (this.kind) {
            case 0:
                ((Composer) this.target).groupDepth--;
                break;
            default:
                ((DepthTracker) this.target).depth--;
                break;
        }
    }

    public final void increment() {
        switch (this.kind) {
            case 0:
                ((Composer) this.target).groupDepth++;
                break;
            default:
                ((DepthTracker) this.target).depth++;
                break;
        }
    }
}
