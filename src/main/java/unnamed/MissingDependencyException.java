/*
 * Unsupported-operation error carrying a TaskNode; its message is "Missing " followed by the
 * node's string form.
 */
package unnamed;

public final class MissingDependencyException extends UnsupportedOperationException {
    public final TaskNode node;
    public MissingDependencyException(TaskNode node) {

        this.node = node;
    }

    @Override
    public final String getMessage() {
        return "Missing " + MissingDependencyException.this.node;
    }
}
