package unnamed;

/**
 * Single-method callback taking a FilterItem3 together with an EditorState2.
 */
public interface EventListener3 {
    void onEvent(FilterItem3 item, EditorState2 state);
}
