/*
 * An EffectStep that only holds the Flow2 given at construction.
 */
package unnamed;

public final class StateHolderWrapper implements EffectStep {


    public final Flow2 state;

    public StateHolderWrapper(final Flow2 state) {
        this.state = state;
    }

}
