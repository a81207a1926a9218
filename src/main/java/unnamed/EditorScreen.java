package unnamed;

/**
 * The filter editor's screen as EditorStateCoroutine reads it: once the content is shown, the
 * presenter fades in its controls, its actions and its progress layout through this binding.
 */
public interface EditorScreen {
    EditorScreenBinding getBinding();
}
