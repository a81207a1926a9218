/*
 * Draw modifier node that sets penalized while attached and clears it on detach; it prints as
 * "<tail>".
 */
package unnamed;

public final class TailSentinel extends DrawModifierNode {
    public boolean penalized;

    @Override
    public final void onAttach() {
        this.penalized = true;
    }

    @Override
    public final void onDetach() {
        this.penalized = false;
    }

    @Override
    public final String toString() {
        return "<tail>";
    }
}
