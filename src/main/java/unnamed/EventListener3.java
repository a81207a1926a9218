package unnamed;

/**
 * Single-method callback taking a FilterItem3 together with the tool state (ToolState).
 */
public interface EventListener3 {
    void onEvent(FilterItem3 item, ToolState state);
}
