package unnamed;

/**
 * A result the UI shows once: a success toast (SuccessToastData) or an error (ShowErrorEvent).
 * Written from ResultStateCollector, which takes one from the events flow and stores it.
 */
public interface UiResult {
}
