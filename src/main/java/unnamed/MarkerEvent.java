package unnamed;

public final class MarkerEvent extends SealedEvent {

    public final RequestGate events = new RequestGate();

    public MarkerEvent() {
    }

    /**
     * Returns a fixed label, not one built from the class name or fields.
     */
    @Override
    public final String toString() {
        return "RequestCloseAll";
    }
}
