package unnamed;

/**
 * All callbacks default to no-ops, so an implementer overrides only what it needs.
 */
public interface LifecycleListener {
    default void onStart() {
    }

    default void onStop() {

    }

    default void onEvent(RenderTarget3 enigmaEvent) {

    }
}
