package unnamed;

/**
 * The tools controller as TaskRunner2's kind 10 sees it: a holder of a panel that the runner hides.
 * Nothing in the tree builds one yet.
 */
public final class ToolsController {
    public final Panel panel;

    public ToolsController(Panel panel) {
        this.panel = panel;
    }

    /** The tools panel; hide() is all TaskRunner2 calls. */
    public interface Panel {
        void hide();
    }
}
