package unnamed;

/**
 * Receiver of the scroll steps FlingController runs (DelayedUpdateCoroutine, the animated scroll
 * step in ViralLambdaAdapter): it gives them the controller that dispatches each delta.
 */
public final class FlingScope {
    public final FlingController controller;

    public FlingScope(FlingController controller) {
        this.controller = controller;
    }
}
