/*
 * Implements a message sink whose callbacks do nothing except throw NullPointerException when tag
 * is null. The kind is stored and read, but it never changes what any callback does.
 */
package unnamed;

public final class NoOpEventSink implements MessageSink {
    public final int kind;

    public NoOpEventSink(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onRequestFailed(String tag, String message, String detail, String extra) {
        int kind = this.kind;
        tag.getClass();
    }

    @Override
    public final void onRequestStarted(String tag, String message, String detail) {
        int kind = this.kind;
        tag.getClass();
    }

    @Override
    public final void onRequestSucceeded(String tag, String message, String detail) {
        int kind = this.kind;
        tag.getClass();
    }
}
